package com.dalnolin.app.socialfeed

/**
 * Fixed count of 20, visible only within this file.
 */
private const val LIMIT = 20

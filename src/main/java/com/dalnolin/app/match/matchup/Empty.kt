package com.dalnolin.app.match.matchup

/**
 * Declares a singleton table type with label resource 0, passing Int.MAX_VALUE as its second
 * TypeTable argument.
 */
object Empty : TypeTable(0, Int.MAX_VALUE)

/*
 * One titled value, with both parts kept as strings.
 */
package com.dalnolin.app.player.stats

data class RowStatTableValue(val title: String, val value: String)

/*
 * One statistics table: a table string, a title and its value rows.
 */
package com.dalnolin.app.player.stats

data class RowStatTable(val table: String, val title: String, val list: List<RowStatTableValue>)

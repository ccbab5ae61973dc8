/*
 * Holds one match-up row: its table type, the away and home text, and whether it is a header,
 * which defaults to false.
 */
package com.dalnolin.app.match.matchup

import kotlin.jvm.JvmField

data class MLBMatchUpWrap(
        @JvmField val typeTable: TypeTable,
        @JvmField val awayInfo: CharSequence,
        @JvmField val homeInfo: CharSequence,
        @JvmField val isHeader: Boolean = false
)

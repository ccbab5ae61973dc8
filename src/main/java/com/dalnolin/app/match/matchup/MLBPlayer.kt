/*
 * A player entry whose natural order follows sequence alone, ignoring team, info and category.
 */
package com.dalnolin.app.match.matchup

data class MLBPlayer(val teamId: Long, val sequence: Int, val info: CharSequence, val category: TypeTable): Comparable<MLBPlayer> {

    override fun compareTo(other: MLBPlayer): Int {
        return sequence.compareTo(other.sequence)
    }
}

/*
 * Sealed base for per-league providers that produce a player's stat table rows.
 */
package com.dalnolin.app.player

import com.dalnolin.app.player.stats.RowStatTable

sealed class PlayerStatsProvider(
    val playerServerId: String,
) {

    abstract fun getPlayerStats(): List<RowStatTable>

}

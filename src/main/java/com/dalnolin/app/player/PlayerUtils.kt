/*
 * Picks the per-league info and stats providers and formats numbers for display.
 */
package com.dalnolin.app.player

import com.dalnolin.model.property.League
import java.text.DecimalFormat

fun League.getPlayerInfoProvider(playerServerId: String): PlayerInfoProvider {
    // Only NBA, MLB and NFL have info providers; any other league throws IllegalArgumentException.
    return when (this) {
        League.NBA -> NbaPlayerInfo(playerServerId)
        League.MLB -> MlbPlayerInfo(playerServerId = playerServerId)
        League.NFL -> NflPlayerInfo(playerServerId = playerServerId)
        else -> throw IllegalArgumentException("Unknown league")
    }
}

internal fun String.formatAverage(isAverage: Boolean): String {
    // A string that is not a number comes back unchanged, so a dash stays a dash.
    return toDoubleOrNull()?.formatAverage(isAverage) ?: this
}

internal fun Double.formatAverage(isAverage: Boolean): String {
    // An average keeps one decimal and anything else is rounded to a whole number, so 12.34 gives
    // "12.3" or "12".
    val decimalFormat = DecimalFormat(if (isAverage) "0.0" else "0")
    return decimalFormat.format(this)
            .replace(",", ".")
}

fun League.getPlayerStatsProvider(playerServerId: String): PlayerStatsProvider {
    // Only NBA has a stats provider; any other league throws.
    return when (this) {
        League.NBA -> NbaPlayerStats(playerServerId)
        else -> throw IllegalArgumentException("Unknown league")
    }
}

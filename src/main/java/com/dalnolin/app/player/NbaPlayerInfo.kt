/*
 * Builds NBA player rows from the stored profile for the server id. It adds experience, birth
 * place and a composed draft line to the general values, and returns an empty list when there is
 * no profile.
 */
package com.dalnolin.app.player

import com.dalnolin.model.entities.player.nba.NBAPlayerProfileDao
import com.dalnolin.util.PrettyNumberFormatter
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread

class NbaPlayerInfo(playerServerId: String) : PlayerInfoProvider(playerServerId) {

    override fun getPlayerValues(): List<PlayerValue> {
        val playerProfile = Session.get().nbaPlayerProfileDao.queryBuilder().throwOnMainThread().where(
            NBAPlayerProfileDao.Properties.ServerId.eq(playerServerId)
        ).unique() ?: return emptyList()

        return getGeneralValues(playerProfile).apply {
            find { it.title == "Age" }?.let {
                val index = indexOf(it)
                // Inserting at Age's index places Experience just before Age.
                add(index, PlayerValue("Experience", playerProfile.experience))
            }

            playerProfile.birthPlace?.also { place ->
                place.isNotBlank { add(PlayerValue("Birth Place", playerProfile.birthPlace)) }
            }

            // The round text is the number formatted by PrettyNumberFormatter, followed by rnd.
            val draftRound = if (playerProfile.draftRound.isNotBlank()) {
                " ${PrettyNumberFormatter.FORMAT.format(playerProfile.draftRound.toIntOrNull())} rnd"
            } else ""
            val draftPick = if (playerProfile.draftPick.isNotBlank()) " (${playerProfile.draftPick} pick)" else ""
            val draftTeam = if (playerProfile.draftTeam != null) " – ${playerProfile.draftTeam.market} ${playerProfile.draftTeam.name}" else ""
            // Empty parts drop out, so year 2003 with a blank round, pick 5 and no team gives 2003
            // (5 pick).
            val draftInfo = "${playerProfile.draftYear}${draftRound}${draftPick}${draftTeam}"

            add(PlayerValue("Draft", draftInfo))
        }
    }
}

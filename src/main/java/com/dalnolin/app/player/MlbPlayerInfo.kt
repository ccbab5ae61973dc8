/*
 * Builds MLB player rows from the stored profile whose server id matches, and returns an empty
 * list when no such profile exists.
 */
package com.dalnolin.app.player

import com.dalnolin.model.entities.player.mlb.MLBPlayerProfileDao
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread

class MlbPlayerInfo(playerServerId: String) : PlayerInfoProvider(playerServerId) {

    override fun getPlayerValues(): List<PlayerValue> {
        val playerProfile = Session.get().mlbPlayerProfileDao.queryBuilder().throwOnMainThread().where(
            MLBPlayerProfileDao.Properties.ServerId.eq(playerServerId)
        ).unique() ?: return emptyList()

        return getGeneralValues(playerProfile).apply {
            // Each hand is shown as the first letter of its enum constant name, so a constant
            // named LEFT would show L.
            add(PlayerValue("Bat Hand", playerProfile.batHand.name.first().toString()))
            add(PlayerValue("Throw Hand", playerProfile.throwHand.name.first().toString()))
        }
    }
}

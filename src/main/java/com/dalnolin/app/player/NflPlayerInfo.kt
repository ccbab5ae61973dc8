/*
 * Supplies the general profile values for an NFL player, looked up by server id in local storage.
 */
package com.dalnolin.app.player

import com.dalnolin.model.entities.player.nfl.NFLPlayerProfile
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfileDao
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread

class NflPlayerInfo(playerServerId: String) :
    PlayerInfoProvider(playerServerId) {

    override fun getPlayerValues(): List<PlayerValue> {
        // An unknown player yields an empty list. Otherwise the shared getGeneralValues builds the
        // values.
        val profile: NFLPlayerProfile =
            Session.get().nflPlayerProfileDao.queryBuilder().throwOnMainThread()
                .where(NFLPlayerProfileDao.Properties.ServerId.eq(playerServerId)).unique() ?: return emptyList()
        return getGeneralValues(profile)
    }
}

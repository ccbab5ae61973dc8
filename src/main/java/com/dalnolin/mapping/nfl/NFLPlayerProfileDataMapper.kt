/*
 * Maps NFL player profiles. The base profile mapper is given new NFLPlayerProfile objects, the NFL
 * league value and a mapper for NFL seasons, and this class then adds first and last names read
 * from the data map.
 */
package com.dalnolin.mapping.nfl

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.mapping.MapUtils
import com.dalnolin.mapping.base.PlayerProfileDataMapper
import com.dalnolin.mapping.base.PlayerSeasonDataMapper
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfile
import com.dalnolin.model.entities.player.nfl.NFLPlayerSeason
import com.dalnolin.model.property.League

@StabilityInferred(parameters = 1)
class NFLPlayerProfileDataMapper : PlayerProfileDataMapper<NFLPlayerProfile, NFLPlayerSeason>() {

    /**
     * A new anonymous season mapper is built on each call. It creates NFLPlayerSeason objects and
     * reports the NFL league.
     */
    override fun createPlayerSeasonDataMapper(): PlayerSeasonDataMapper<NFLPlayerSeason> {
        return object : PlayerSeasonDataMapper<NFLPlayerSeason>() {

            override fun createNewObject(): NFLPlayerSeason {
                return NFLPlayerSeason()
            }

            override fun getLeague(): League {
                return League.NFL
            }

        }
    }

    override fun createNewObject(): NFLPlayerProfile {
        return NFLPlayerProfile()
    }

    override fun getLeague(): League {
        return League.NFL
    }

    override fun fillData(targetObj: NFLPlayerProfile, data: Map<String, Any>) {
        // The base fill runs first, so the two name assignments below are the last writes in this
        // method. A missing key yields the empty-string fallback rather than null.
        super.fillData(targetObj, data)

        targetObj.firstName = MapUtils.getString(data, "name_first", "")
        targetObj.lastName = MapUtils.getString(data, "name_last", "")
    }
}

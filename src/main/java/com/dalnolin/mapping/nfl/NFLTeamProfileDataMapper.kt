/*
 * Maps NFL team profiles by giving the base team mapper NFL-specific factories. These create new
 * team profiles and separate mappers for the venue, the coaches and the players. Each getter
 * builds a new mapper on every call instead of caching one, so no mapper instance is shared
 * between calls.
 */
package com.dalnolin.mapping.nfl

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.mapping.base.PlayerProfileDataMapper
import com.dalnolin.mapping.base.TeamCoachDataMapper
import com.dalnolin.mapping.base.TeamProfileDataMapper
import com.dalnolin.mapping.base.TeamVenueDataMapper
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfile
import com.dalnolin.model.entities.team.nfl.NFLTeamCoach
import com.dalnolin.model.entities.team.nfl.NFLTeamProfile
import com.dalnolin.model.entities.team.nfl.NFLTeamVenue
import com.dalnolin.model.property.League

@StabilityInferred(parameters = 1)
class NFLTeamProfileDataMapper : TeamProfileDataMapper<NFLTeamProfile, NFLPlayerProfile, NFLTeamCoach, NFLTeamVenue>() {

    /**
     * The venue mapper is an anonymous subclass that only creates NFLTeamVenue objects and reports
     * the NFL league.
     */
    override fun getTeamVenueDataMapper(): TeamVenueDataMapper<NFLTeamVenue> {
        return object : TeamVenueDataMapper<NFLTeamVenue>() {

            override fun createNewObject(): NFLTeamVenue {
                return NFLTeamVenue()
            }

            override fun getLeague(): League {
                return League.NFL
            }
        }
    }

    override fun getTeamCoachDataMapper(): TeamCoachDataMapper<NFLTeamCoach> {
        return NflTeamCoachDataMapper()
    }

    /**
     * Players go through NFLPlayerProfileDataMapper, so their names come from the name_first and
     * name_last keys.
     */
    override fun getPlayerProfileDataMapper(): PlayerProfileDataMapper<NFLPlayerProfile, *> {
        return NFLPlayerProfileDataMapper()
    }

    override fun createNewObject(): NFLTeamProfile {
        return NFLTeamProfile()
    }

    override fun getLeague(): League {
        return League.NFL
    }

}

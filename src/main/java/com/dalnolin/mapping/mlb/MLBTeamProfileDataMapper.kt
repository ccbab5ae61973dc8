/*
 * Configures the generic team profile mapper for MLB by supplying the entity factory, the league
 * and the nested mappers for venue, coaches and players. Each getter here builds a new mapper
 * instance on every call instead of keeping one in a field.
 */
package com.dalnolin.mapping.mlb

import com.dalnolin.mapping.base.PlayerProfileDataMapper
import com.dalnolin.mapping.base.TeamCoachDataMapper
import com.dalnolin.mapping.base.TeamProfileDataMapper
import com.dalnolin.mapping.base.TeamVenueDataMapper
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfile
import com.dalnolin.model.entities.team.mlb.MLBTeamCoach
import com.dalnolin.model.entities.team.mlb.MLBTeamProfile
import com.dalnolin.model.entities.team.mlb.MLBTeamVenue
import com.dalnolin.model.property.League

class MLBTeamProfileDataMapper : TeamProfileDataMapper<MLBTeamProfile, MLBPlayerProfile, MLBTeamCoach, MLBTeamVenue>() {

    override fun createNewObject(): MLBTeamProfile {
        return MLBTeamProfile()
    }

    override fun getLeague(): League {
        return League.MLB
    }

    override fun getTeamVenueDataMapper(): TeamVenueDataMapper<MLBTeamVenue> {
        return object : TeamVenueDataMapper<MLBTeamVenue>(){
            override fun createNewObject(): MLBTeamVenue {
                return MLBTeamVenue()
            }

            override fun getLeague(): League {
                return League.MLB
            }
        }
    }

    override fun getTeamCoachDataMapper(): TeamCoachDataMapper<MLBTeamCoach> {
        return MlbTeamCoachDataMapper()
    }

    /**
     * The star projection leaves the season type open; the returned mapper fixes it to
     * MLBPlayerSeason.
     */
    override fun getPlayerProfileDataMapper(): PlayerProfileDataMapper<MLBPlayerProfile, *> {
        return MLBPlayerProfileDataMapper()
    }
}

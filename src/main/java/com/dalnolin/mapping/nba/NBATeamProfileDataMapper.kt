/*
 * Supplies the base team-profile mapper with the NBA-specific venue, coach and player-profile
 * mappers it delegates to, and creates empty NBATeamProfile objects for league NBA.
 */
package com.dalnolin.mapping.nba

import com.dalnolin.mapping.base.PlayerProfileDataMapper
import com.dalnolin.mapping.base.TeamCoachDataMapper
import com.dalnolin.mapping.base.TeamProfileDataMapper
import com.dalnolin.mapping.base.TeamVenueDataMapper
import com.dalnolin.model.entities.player.nba.NBAPlayerProfile
import com.dalnolin.model.entities.team.nba.NBATeamCoach
import com.dalnolin.model.entities.team.nba.NBATeamProfile
import com.dalnolin.model.entities.team.nba.NBATeamVenue
import com.dalnolin.model.property.League

class NBATeamProfileDataMapper : TeamProfileDataMapper<NBATeamProfile, NBAPlayerProfile, NBATeamCoach, NBATeamVenue>() {

    /**
     * Each call returns a new anonymous venue mapper instead of a cached one.
     */
    override fun getTeamVenueDataMapper(): TeamVenueDataMapper<NBATeamVenue> = object :
            TeamVenueDataMapper<NBATeamVenue>() {
        override fun createNewObject(): NBATeamVenue {
            return NBATeamVenue()
        }

        override fun getLeague(): League {
            return League.NBA
        }
    }

    /**
     * A new coach mapper is constructed on every call.
     */
    override fun getTeamCoachDataMapper(): TeamCoachDataMapper<NBATeamCoach> = NbaTeamCoachDataMapper()

    /**
     * Each call builds a new player-profile mapper, which brings its own season and injury
     * mappers.
     */
    override fun getPlayerProfileDataMapper(): PlayerProfileDataMapper<NBAPlayerProfile, *> = NBAPlayerProfileDataMapper()

    override fun createNewObject(): NBATeamProfile {
        return NBATeamProfile()
    }

    override fun getLeague(): League {
        return League.NBA
    }
}

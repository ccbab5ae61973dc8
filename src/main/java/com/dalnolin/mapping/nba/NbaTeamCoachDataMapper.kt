/*
 * Gives the base coach mapper league NBA and a factory for empty NBATeamCoach entities;
 * NBATeamProfileDataMapper creates one of these for each coach-mapper request.
 */
package com.dalnolin.mapping.nba

import com.dalnolin.mapping.base.TeamCoachDataMapper
import com.dalnolin.model.entities.team.nba.NBATeamCoach
import com.dalnolin.model.property.League

class NbaTeamCoachDataMapper : TeamCoachDataMapper<NBATeamCoach>() {

    override fun createNewObject(): NBATeamCoach {
        return NBATeamCoach()
    }

    override fun getLeague(): League {
        return League.NBA
    }
}

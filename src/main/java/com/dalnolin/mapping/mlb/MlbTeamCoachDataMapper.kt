/*
 * Minimal MLB coach mapper: it creates blank MLBTeamCoach entities and reports League.MLB, leaving
 * the mapping itself to the base.
 */
package com.dalnolin.mapping.mlb

import com.dalnolin.mapping.base.TeamCoachDataMapper
import com.dalnolin.model.entities.team.mlb.MLBTeamCoach
import com.dalnolin.model.property.League

class MlbTeamCoachDataMapper : TeamCoachDataMapper<MLBTeamCoach>(){
    override fun createNewObject(): MLBTeamCoach {
        return MLBTeamCoach()
    }

    override fun getLeague(): League {
        return League.MLB
    }
}

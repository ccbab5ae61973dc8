/*
 * Fills NFL coach objects from a key-value map, setting first name, last name and position.
 */
package com.dalnolin.mapping.nfl

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.mapping.MapUtils
import com.dalnolin.mapping.base.TeamCoachDataMapper
import com.dalnolin.model.entities.team.nfl.NFLTeamCoach
import com.dalnolin.model.property.League

@StabilityInferred(parameters = 1)
class NflTeamCoachDataMapper : TeamCoachDataMapper<NFLTeamCoach>() {

    /**
     * The base fillData is not called, so only these three fields are set here. Any missing key
     * leaves an empty string.
     */
    override fun fillData(targetObj: NFLTeamCoach, data: Map<String, Any>) {
        targetObj.firstName = MapUtils.getString(data, "name_first", "")
        targetObj.lastName = MapUtils.getString(data, "name_last", "")
        targetObj.position = MapUtils.getString(data, "position", "")
    }

    override fun createNewObject(): NFLTeamCoach {
        return NFLTeamCoach()
    }

    override fun getLeague(): League {
        return League.NFL
    }
}

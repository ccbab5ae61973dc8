/*
 * Maps raw key/value data into MLB player profiles and supplies an MLB season mapper. The base
 * profile mapper does the shared filling, and this subclass then adds the batting and throwing
 * hands, both read through a HandConverter, plus the first and last names.
 */
package com.dalnolin.mapping.mlb

import com.dalnolin.mapping.MapUtils
import com.dalnolin.mapping.base.PlayerProfileDataMapper
import com.dalnolin.mapping.base.PlayerSeasonDataMapper
import com.dalnolin.model.converters.HandConverter
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfile
import com.dalnolin.model.entities.player.mlb.MLBPlayerSeason
import com.dalnolin.model.property.League

class MLBPlayerProfileDataMapper : PlayerProfileDataMapper<MLBPlayerProfile, MLBPlayerSeason>() {

    private val handConverter = HandConverter()

    override fun createNewObject(): MLBPlayerProfile {
        return MLBPlayerProfile()
    }

    override fun getLeague(): League {
        return League.MLB
    }

    override fun createPlayerSeasonDataMapper(): PlayerSeasonDataMapper<MLBPlayerSeason> {
        // A new anonymous season mapper is built on every call; it only fixes the entity type and
        // league.
        return object : PlayerSeasonDataMapper<MLBPlayerSeason>() {
            override fun createNewObject(): MLBPlayerSeason {
                return MLBPlayerSeason()
            }

            override fun getLeague(): League {
                return League.MLB
            }
        }
    }

    override fun fillData(targetObj: MLBPlayerProfile, data: Map<String, Any>) {
        // super runs first, so the four assignments below replace anything the base wrote to these
        // fields; a missing key gives an empty string, which goes to the converter or is stored as
        // the name.
        super.fillData(targetObj, data)
        targetObj.batHand = handConverter.convertToEntityProperty(MapUtils.getString(data, "bat_hand", ""))
        targetObj.throwHand = handConverter.convertToEntityProperty(MapUtils.getString(data, "throw_hand", ""))
        targetObj.firstName = MapUtils.getString(data, "first_name", "")
        targetObj.lastName = MapUtils.getString(data, "last_name", "")

    }

}

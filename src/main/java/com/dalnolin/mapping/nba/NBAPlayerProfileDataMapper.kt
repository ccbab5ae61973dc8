/*
 * Maps raw NBA player-profile data, held in string-keyed maps, into NBAPlayerProfile entities and
 * supplies league-specific injury and season mappers. The season mapper lets the base class map
 * the season first. Then, once the season has an id, it writes one NBAPlayerStatisticValue row per
 * name in nbaPlayerAverageStat and nbaPlayerTotalStat. Existing rows are found by name, season id
 * and category, so mapping the same season again updates those rows instead of adding new ones.
 * The profile's fillData adds names, draft details, experience and birth place on top of the base
 * fields, and links a draft team only when findTeam returns one.
 */
package com.dalnolin.mapping.nba

import com.dalnolin.mapping.MapUtils
import com.dalnolin.mapping.base.BaseDataMapper
import com.dalnolin.mapping.base.PlayerInjuriesDataMapper
import com.dalnolin.mapping.base.PlayerProfileDataMapper
import com.dalnolin.mapping.base.PlayerSeasonDataMapper
import com.dalnolin.model.base.Entity
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.player.PlayerInjury
import com.dalnolin.model.entities.player.nba.NBAPlayerProfile
import com.dalnolin.model.entities.player.nba.NBAPlayerSeason
import com.dalnolin.model.entities.player.nba.NBAPlayerStatisticValue
import com.dalnolin.model.property.League
import com.dalnolin.util.SQLUtil
import com.dalnolin.util.nbaPlayerAverageStat
import com.dalnolin.util.nbaPlayerTotalStat
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.query.WhereCondition

class NBAPlayerProfileDataMapper : PlayerProfileDataMapper<NBAPlayerProfile, NBAPlayerSeason>() {

    /**
     * The getter builds a new anonymous mapper on every access. That mapper keeps the base injury
     * mapping and then sets description from "desc" and practice status from "status", each
     * defaulting to an empty string.
     */
    override val playerInjuriesDataMapper: PlayerInjuriesDataMapper
        get() = object : PlayerInjuriesDataMapper(League.NBA) {
            override fun fillData(targetObj: PlayerInjury, paramObject: PlayerProfileDataMapper.PlayerProfileParams, data: Map<String, Any>) {
                super.fillData(targetObj, paramObject, data)
                targetObj.description = MapUtils.getString(data, "desc", "")
                targetObj.practiceStatus = MapUtils.getString(data, "status", "")
            }
        }

    override fun createPlayerSeasonDataMapper(): PlayerSeasonDataMapper<NBAPlayerSeason> {
        return object : PlayerSeasonDataMapper<NBAPlayerSeason>() {

            override fun doMapEntity(
                    session: DaoSession,
                    data: Map<String, Any>,
                    listener: BaseDataMapper.MapParentIdSetter<NBAPlayerSeason>?,
                    cacheIdsMap: Map<String, Map<String, Entity>>?,
                    paramObject: Any?
            ): NBAPlayerSeason {
                // The base mapping must run first so that the season exists and has an id before
                // statistic rows refer to it.
                val season = super.doMapEntity(session, data, listener, cacheIdsMap, paramObject)
                fillDependencyStatistic(session, data, cacheIdsMap, season)
                return season
            }

            private fun fillDependencyStatistic(
                    session: DaoSession,
                    data: Map<String, Any>?,
                    cacheIdsMap: Map<String, Map<String, Entity>>?,
                    event: NBAPlayerSeason?
            ) {
                // A null season or a season without an id skips all statistics, because every
                // statistic row is keyed by season id.
                val id = event?.id ?: return
                // Average rows are written before total rows, and each category writes one row per
                // stat name in list order.
                doMapStatisticValue(id, session, data, nbaPlayerAverageStat, "average")
                doMapStatisticValue(id, session, data, nbaPlayerTotalStat, "total")
            }

            // Creates or updates one statistic value per stat name; missing values default to zero
            private fun doMapStatisticValue(
                    seasonId: Long,
                    session: DaoSession,
                    data: Map<String, Any>?,
                    list: List<String>,
                    category: String
            ) {
                // The map key is the category, an underscore and the name, so name N in category
                // average is read from "average_N". A missing or null entry gives "0.0" for
                // average and "0" for any other category.
                list.forEachIndexed { index, name ->
                    val statValue = data?.get(category + "_" + name)?.toString()
                            ?: if (category == "average") "0.0" else "0"
                    var statisticValue = NBAPlayerStatisticValue()
                    statisticValue.name = name
                    statisticValue.seasonId = seasonId
                    statisticValue.category = category
                    // Name, season id and category together identify a row. A new row is inserted
                    // before its value and order are set, so the update below writes it a second
                    // time with those fields filled.
                    val existing = findStatisticValueObject(statisticValue, session)
                    if (existing == null) {
                        session.insert(statisticValue)
                    } else {
                        // Switching to the stored row means its value and order are overwritten
                        // rather than a duplicate being inserted.
                        statisticValue = existing
                    }
                    statisticValue.value = statValue
                    // Order is the position in the stat list, so the first name gets 0.
                    statisticValue.order = index
                    session.update(statisticValue)
                }
            }

            private fun findStatisticValueObject(
                    mappedObject: NBAPlayerStatisticValue,
                    session: DaoSession
            ): NBAPlayerStatisticValue? {
                // The conditions are raw SQL strings. Name and category pass through
                // SQLUtil.stringWrap, while seasonId is appended as a number. greenDAO's unique()
                // returns null when no row matches and throws when more than one row matches.
                return session.nbaPlayerStatisticValueDao.queryBuilder()
                        .throwOnMainThread()
                        .where(WhereCondition.StringCondition("NAME=" + SQLUtil.stringWrap(mappedObject.name)))
                        .where(WhereCondition.StringCondition("SEASON_ID=" + mappedObject.seasonId))
                        .where(WhereCondition.StringCondition("CATEGORY=" + SQLUtil.stringWrap(mappedObject.category)))
                        .unique()
            }

            override fun createNewObject(): NBAPlayerSeason = NBAPlayerSeason()

            override fun getLeague() = League.NBA
        }
    }

    override fun createNewObject(): NBAPlayerProfile = NBAPlayerProfile()

    override fun getLeague() = League.NBA

    /**
     * Base fields are filled first. The draft fields use toString, so numeric values become text
     * and absent keys become "". Experience defaults to "--" instead of an empty string.
     */
    override fun fillData(targetObj: NBAPlayerProfile, data: Map<String, Any>) {
        super.fillData(targetObj, data)
        targetObj.firstName = MapUtils.getString(data, "first_name", "")
        targetObj.lastName = MapUtils.getString(data, "last_name", "")
        targetObj.draftPick = data.get("draft_pick")?.toString() ?: ""
        targetObj.draftRound = data.get("draft_round")?.toString() ?: ""
        targetObj.draftYear = data.get("draft_year")?.toString() ?: ""
        targetObj.experience = MapUtils.getString(data, "experience", "--")
        targetObj.birthPlace = MapUtils.getString(data, "birth_place", "")
        // The id is turned into a string by the template, so 12 becomes "12". When findTeam
        // returns null, draftTeam keeps whatever value it already had.
        val draftTeamId = data.get("draft_team_id")
        if (draftTeamId != null) {
            val value = "$draftTeamId"
            val team = findTeam(value)
            if (team != null) {
                targetObj.draftTeam = team
            }
        }
    }
}

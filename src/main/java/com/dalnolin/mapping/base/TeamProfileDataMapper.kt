/*
 * Maps one team record, with its nested players, coaches and venue, into stored entities through a
 * single DaoSession. doMapEntity finds the team by serverId or inserts a new one, then fills its
 * statistics. It then hands the "players" list, each "coaches" entry and the "venue" map to child
 * mappers from the subclass. Each child gets a setter that links it to the team's serverId. A
 * final update saves the team after its venue field has been set.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.model.base.TeamCoach
import com.dalnolin.model.base.TeamProfile
import com.dalnolin.model.base.TeamVenue
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.util.SQLUtil
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition
import java.util.Collections

abstract class TeamProfileDataMapper<T : TeamProfile<V>, P : PlayerProfile, C : TeamCoach, V : TeamVenue> : BaseFirebaseDataMapper<T>() {

    /**
     * Subclasses provide the child mappers. The coach and venue getters are called again for each
     * child mapped.
     */
    abstract fun getPlayerProfileDataMapper(): PlayerProfileDataMapper<P, *>
    abstract fun getTeamCoachDataMapper(): TeamCoachDataMapper<C>
    abstract fun getTeamVenueDataMapper(): TeamVenueDataMapper<V>

    /**
     * Finds the single team row whose SERVER_ID matches. A missing DAO gives null, and cacheIdsMap
     * is not read.
     */
    override fun findExistingObject(mappedObject: T, dao: AbstractDao<T, Long>?, cacheIdsMap: Map<String, Map<String, Entity>>?): T? {
        if (dao == null) return null
        val builder = dao.queryBuilder()
        return builder.throwOnMainThread().where(WhereCondition.StringCondition("SERVER_ID=" + SQLUtil.stringWrap(mappedObject.serverId))).unique()
    }

    override fun doMapEntity(session: DaoSession, data: Map<String, Any>, listener: BaseDataMapper.MapParentIdSetter<T>?, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?): T? {
        var result: T = createNewObject()
        result.serverId = MapUtils.getString(data, "id")

        val existingObject = findExistingObject(result, session.getDao(result::class.java) as AbstractDao<T, Long>, cacheIdsMap)
        // A new team is inserted before its fields are filled, so it already has a row when the
        // children are mapped. The update at the end writes the filled fields.
        if (existingObject == null) {
            session.insert(result)
        } else {
            result = existingObject
        }

        fillData(result, data)

        // Children are linked by the team's serverId, not its row id. This relies on serverId
        // having been read from "id" above. The order is players, then coaches, then venue.
        fillPlayers(data, session, result, cacheIdsMap, paramObject)
        fillCoach(data, session, result, cacheIdsMap, paramObject)
        fillVenue(data, session, result, cacheIdsMap, paramObject)

        // This single update stores both the statistics from fillData and the venue set by
        // fillVenue.
        session.update(result)

        return result
    }

    /**
     * Each coach map is mapped on its own. The lambda sets teamId to the team's serverId before
     * the coach is written. Coaches are linked only through teamId and are not attached to the
     * team object.
     */
    private fun fillCoach(data: Map<String, Any>, session: DaoSession, targetObj: T, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?) {
        val coaches = MapUtils.getList<Map<String, Any>>(data, "coaches", Collections.emptyList())
        coaches?.forEach {
            getTeamCoachDataMapper().mapEntity(session, it, false, {
                c -> c.teamId = targetObj.serverId
                c
            }, cacheIdsMap, paramObject)
        }
    }

    /**
     * The whole players list goes to mapList in one call. cacheIdsMap is not passed on here.
     */
    private fun fillPlayers(data: Map<String, Any>, session: DaoSession, targetObj: T, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?) {
        val players = MapUtils.getList<Map<String, Any>>(data, "players", Collections.emptyList())
        getPlayerProfileDataMapper().mapList(session, players, false, {
            p ->
            p.serverTeamId = targetObj.serverId
            p
        }, paramObject)
    }

    private fun fillVenue(data: Map<String, Any>, session: DaoSession, targetObj: T, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?) {
        // A missing "venue" key, or a value that is not a map, returns early and leaves the team's
        // current venue unchanged.
        val venueMap = data["venue"] as? Map<String, Any> ?: return
        val venue = getTeamVenueDataMapper().mapEntity(session, venueMap, false, {
            v ->
            v.teamId = targetObj.serverId
            v
        }, cacheIdsMap, paramObject)
        // The mapped venue is set on the team object, and the update at the end of doMapEntity
        // saves it.
        targetObj.venue = venue
    }

    /**
     * For example, a team_statistics value of {"wins": 12} becomes {"wins": 12.0}. An override
     * should call super to keep this mapping.
     */
    open fun fillData(targetObj: T, data: Map<String, Any>) {
        with (targetObj) {
            // A missing key, or a value that is not a HashMap, sets teamStatistics to null. The
            // feed sends whole numbers as Long, so every value is widened to Double.
            teamStatistics = (data["team_statistics"] as? HashMap<String, Any>)
                ?.mapValuesTo(HashMap()) { (it.value as Number).toDouble() }
        }
    }

}

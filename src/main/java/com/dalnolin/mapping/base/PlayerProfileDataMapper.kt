/*
 * Maps a player profile payload (a key-value map) onto a stored entity, reusing the row whose
 * SERVER_ID matches the payload "id" or inserting a new one. doMapEntity finds or inserts the row,
 * runs the parent setter and copies the scalar fields and team link. It then maps the nested
 * "seasons" and "injuries" lists through child mappers, each item tagged with the profile's server
 * id, and finally updates the row. deleteNotExists uses the same parent setter to learn the team,
 * then removes that team's stored profiles that are absent from the mapped result.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.model.base.PlayerSeason
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.util.SQLUtil
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition
import java.util.Collections

abstract class PlayerProfileDataMapper<T : PlayerProfile, S : PlayerSeason> : BaseFirebaseDataMapper<T>() {

    /**
     * Wraps the profile's server id as the param object handed to the injuries mapper's mapList.
     */
    data class PlayerProfileParams(val serverId: String)

    /**
     * Called anew for every profile in fillDependencySeason, so each profile's seasons go through
     * the instance returned by that call.
     */
    abstract fun createPlayerSeasonDataMapper(): PlayerSeasonDataMapper<S>
    /**
     * Built once when the mapper is constructed, from league, and reused for every profile this
     * mapper handles; open so subclasses can supply their own.
     */
    open val playerInjuriesDataMapper = PlayerInjuriesDataMapper(league)

    override fun findExistingObject(mappedObject: T, dao: AbstractDao<T, Long>?, cacheIdsMap: Map<String, Map<String, Entity>>?): T? {
        dao ?: return null
        /**
         * Matches on SERVER_ID alone, quoted by SQLUtil.stringWrap; unique() throws if two rows
         * share it, and the as? cast yields null if the row is not a T.
         */
        return dao.queryBuilder().throwOnMainThread()
            .where(WhereCondition.StringCondition("SERVER_ID=" + SQLUtil.stringWrap(mappedObject.serverId))).unique() as? T
    }

    override fun doMapEntity(session: DaoSession, data: Map<String, Any>, listener: BaseDataMapper.MapParentIdSetter<T>?, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?): T? {
        // The fresh object carries only the server id for the lookup; a found row replaces it,
        // otherwise it is inserted first so it has a row before the update at the end.
        var object_: PlayerProfile = createNewObject()
        object_.serverId = MapUtils.getString(data, "id")
        object_ = findExistingObject(object_ as T, session.getDao(object_.javaClass) as AbstractDao<T, Long>, cacheIdsMap) ?: run {
            session.insert(object_)
            object_
        }

        // Runs after the lookup, so it acts on the stored row, and before fillData, which reads
        // serverTeamId; nothing else in this class sets that field.
        listener?.setParentId(object_ as T)
        fillData(object_ as T, data)
        // Seasons and injuries are mapped only once the profile has a row, and they copy its
        // serverId into playerServerId.
        fillDependencySeason(data, session, object_, cacheIdsMap, paramObject)
        fillDependencyInjuries(data, session, object_, cacheIdsMap, paramObject)

        // Saves what the setter and fillData wrote, since the insert above stored the row before
        // they ran.
        session.update(object_)
        return object_ as T
    }

    open fun fillData(targetObj: T, data: Map<String, Any>) {
        targetObj.birthDay = MapUtils.getString(data, "birthdate", "")
        targetObj.college = MapUtils.getString(data, "college", "")
        targetObj.status = MapUtils.getString(data, "status", "")
        targetObj.position = MapUtils.getString(data, "position", "")
        // -1 marks a missing height, weight or jersey number; the text fields default to an empty
        // string.
        targetObj.height = MapUtils.getInt(data, "height", -1)
        targetObj.weight = MapUtils.getFloat(data, "weight", -1f)
        targetObj.jerseyNumber = MapUtils.getInt(data, "jersey_number", -1)
        targetObj.fullName = MapUtils.getString(data, "full_name", "")
        targetObj.primaryPosition = MapUtils.getString(data, "primary_position", "")

        // Prefer the team already set on the profile, fall back to the payload
        (targetObj.serverTeamId ?: MapUtils.getString(data, "team_id"))?.let {
            // Example: serverTeamId null and payload team_id "abc" leads to a lookup of the Team
            // with ServerId "abc"; if none exists or its id is null, teamId is left unchanged.
            findTeam(it)?.let { team ->
                team.id?.let { id ->
                    targetObj.teamId = id
                }
            }
        }
    }

    private fun fillDependencySeason(data: Map<String, Any>, session: DaoSession, targetObj: T, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?) {
        val seasonDataMapper = createPlayerSeasonDataMapper()
        // The setter lambda gives each season the profile's server id, which the season mapper
        // needs because its doMapEntity runs the setter before searching by PLAYER_SERVER_ID; a
        // missing "seasons" key gives an empty list.
        seasonDataMapper.mapList(session, MapUtils.getList(data, "seasons", Collections.emptyList<Any>()) as? MutableList<Map<String, Any>>, false, { object_: S ->
            object_.playerServerId = targetObj.serverId
            object_
        }, targetObj.serverId)
    }

    private fun fillDependencyInjuries(data: Map<String, Any>, session: DaoSession, targetObj: T, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?) {
        // Each injury gets playerServerId from the profile through the setter, and the same server
        // id also travels as PlayerProfileParams.
        playerInjuriesDataMapper.mapList(session, MapUtils.getList(data, "injuries", Collections.emptyList<Any>()) as? MutableList<Map<String, Any>>, false, {
            it.playerServerId = targetObj.serverId
            it
        }, PlayerProfileParams(targetObj.serverId))
    }

    /**
     * Reads through the global Session's team DAO, not the DaoSession passed to the mapping calls;
     * unique() returns null when no team has that server id.
     */
    fun findTeam(serverTeamId: String): Team? {
        return Session.get().teamDao.queryBuilder().throwOnMainThread()
            .where(TeamDao.Properties.ServerId.eq(serverTeamId)).unique()
    }

    override fun deleteNotExists(session: DaoSession, result: ArrayList<T>?, listener: BaseDataMapper.MapParentIdSetter<T>?, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?) {
        val list = result ?: emptyList()
        // A blank profile is created only so the parent setter can reveal the team's server id;
        // without one the method returns and nothing is deleted.
        val playerProfile = createNewObject()
        listener?.setParentId(playerProfile as T)
        val serverTeamId = playerProfile.serverTeamId ?: return
        // Returns without deleting when no stored Team matches or it has no id.
        val teamId = findTeam(serverTeamId)?.id ?: return
        val dao = session.getDao(playerProfile.javaClass) as? AbstractDao<PlayerProfile, Long> ?: return

        // Delete the team's stored players that are missing from the mapped result
        dao
            .queryBuilder().throwOnMainThread()
            .where(WhereCondition.StringCondition("TEAM_ID=$teamId"))
            .list()
            .forEach { profile ->
                list.find { profile.id == it.id } ?: run {
                    // Comparison is by local id with a linear search per stored profile. Example:
                    // stored ids 1, 2, 3 for the team and result ids 1, 3 delete profile 2.
                    session.delete(profile)
                }
            }
    }

}

/*
 * Maps injury entries for one player, who is identified by the PlayerProfileParams that both
 * mapping and cleanup require. Each entry is matched to a stored PlayerInjury by server id, or
 * inserted bare at once to get a row. It is then tied to the player, filled by the overridable
 * fillData and updated. After mapping, deleteNotExists removes that player's stored injuries whose
 * database ids are absent from the result.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.player.PlayerInjury
import com.dalnolin.model.property.League
import com.dalnolin.util.SQLUtil
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition

open class PlayerInjuriesDataMapper(private val league: League) : BaseFirebaseDataMapper<PlayerInjury>() {

    override fun findExistingObject(mappedObject: PlayerInjury,
                                    dao: AbstractDao<PlayerInjury, Long>?,
                                    cacheIdsMap: Map<String, Map<String, Entity>>?): PlayerInjury? =
            dao?.queryBuilder()?.throwOnMainThread()
                    ?.where(WhereCondition.StringCondition("SERVER_ID=" + SQLUtil.stringWrap(mappedObject.serverId)))
                    ?.unique()

    override fun createNewObject(): PlayerInjury = PlayerInjury()

    override fun doMapEntity(session: DaoSession,
                             data: Map<String, Any>,
                             listener: BaseDataMapper.MapParentIdSetter<PlayerInjury>?,
                             cacheIdsMap: Map<String, Map<String, Entity>>?,
                             paramObject: Any): PlayerInjury {

        // Precondition: the params must be PlayerProfileParams, otherwise an
        // IllegalArgumentException is thrown before anything is written.
        if (paramObject !is PlayerProfileDataMapper.PlayerProfileParams) {
            throw IllegalArgumentException("Param object must be PlayerProfileDataMapper.PlayerProfileParams")
        }

        var playerInjuryObj = createNewObject()
        playerInjuryObj.serverId = MapUtils.getString(data, "id")

        val dbItem = findExistingObject(playerInjuryObj, session.getDao(playerInjuryObj.javaClass) as AbstractDao<PlayerInjury, Long>?, cacheIdsMap)
        // A new injury is inserted with only its server id so it gets a database id. Its fields
        // are filled and written by the update at the end, so new entries are written twice.
        if (dbItem == null) {
            session.insert(playerInjuryObj)
        } else {
            playerInjuryObj = dbItem
        }

        val params = paramObject as PlayerProfileDataMapper.PlayerProfileParams

        // This is set on every pass, so a matched injury is reassigned to the player in the
        // params.
        playerInjuryObj.playerServerId = params.serverId

        fillData(playerInjuryObj, params, data)

        session.update(playerInjuryObj)

        return playerInjuryObj
    }

    open fun fillData(targetObj: PlayerInjury,
                      paramObject: PlayerProfileDataMapper.PlayerProfileParams,
                      data: Map<String, Any>) {

        targetObj.run {
            // Missing keys become empty strings rather than null.
            description = MapUtils.getString(data, "description", "")
            practiceStatus = MapUtils.getString(data, "practice_status", "")
            gameStatus = MapUtils.getString(data, "game_status", "")
        }
    }

    // Deletes the player's stored injuries that are missing from the mapped result.
    override fun deleteNotExists(session: DaoSession,
                                 result: ArrayList<PlayerInjury>,
                                 listener: BaseDataMapper.MapParentIdSetter<PlayerInjury>?,
                                 cacheIdsMap: Map<String, Map<String, Entity>>?,
                                 paramObject: Any?) {

        // Here the params are nullable, and null also fails the type check and throws.
        if (paramObject !is PlayerProfileDataMapper.PlayerProfileParams) {
            throw IllegalArgumentException("Param object must be PlayerProfileDataMapper.PlayerProfileParams")
        }
        val playerServerId = paramObject.serverId

        (session.getDao(PlayerInjury::class.java) as? AbstractDao<PlayerInjury, Long>)?.let { issueDao ->
            issueDao.queryBuilder().throwOnMainThread()
                    .where(WhereCondition.StringCondition("PLAYER_SERVER_ID=" + SQLUtil.stringWrap(playerServerId)))
                    .list().forEach { item ->
                        if (result.firstOrNull { it.id == item.id } == null) {
                            session.delete(item)
                        }
                    }
        }
    }

    /**
     * The league comes fixed from the constructor.
     */
    override fun getLeague(): League = league
}

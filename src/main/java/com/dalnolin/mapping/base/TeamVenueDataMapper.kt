/*
 * Turns one venue record from a key-value map into a stored TeamVenue. It finds the stored row by
 * the serverId read from "id" and fills the address and name fields. The optional listener then
 * sets the parent link, for example the teamId given by TeamProfileDataMapper. Finally the venue
 * is inserted or updated and returned, so the caller can attach it.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.base.TeamVenue
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.util.SQLUtil
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition

abstract class TeamVenueDataMapper<T : TeamVenue> : BaseFirebaseDataMapper<T>() {

    /**
     * Returns null when no DAO is given. Otherwise it returns the single row whose SERVER_ID
     * equals the object's serverId, or null if none matches. cacheIdsMap is not read.
     */
    override fun findExistingObject(mappedObject: T, dao: AbstractDao<T, Long>?, cacheIdsMap: Map<String, Map<String, Entity>>?): T? {
        if (dao == null) return null
        val builder = dao.queryBuilder()
        return builder.throwOnMainThread().where(WhereCondition.StringCondition("SERVER_ID=" + SQLUtil.stringWrap(mappedObject.serverId))).unique()
    }

    override fun doMapEntity(session: DaoSession, data: Map<String, Any>, listener: BaseDataMapper.MapParentIdSetter<T>?, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?): T? {
        // This object only carries serverId into the lookup, and the stored row replaces it when
        // one is found.
        var result: T = createNewObject()
        result.serverId = MapUtils.getString(data, "id")

        val existingObject = findExistingObject(result, session.getDao(result::class.java) as AbstractDao<T, Long>, cacheIdsMap)
        if (existingObject != null) result = existingObject

        fillData(result, data)

        // The listener runs after fillData, so the link it sets is written in the same insert or
        // update.
        if (listener != null) {
            listener.setParentId(result)
        }

        // A null id marks a never-stored venue, which is inserted. A found row keeps its id and is
        // updated.
        if (result.id == null) {
            session.insert(result)
        } else {
            session.update(result)
        }

        return result
    }

    /**
     * Each field is given an empty-string default. An override should call super to keep these
     * four fields.
     */
    open fun fillData(targetObj: T, data: Map<String, Any>) {
        with (targetObj) {
            address = MapUtils.getString(data, "address", "")
            city = MapUtils.getString(data, "city", "")
            state = MapUtils.getString(data, "state", "")
            this.name = MapUtils.getString(data, "name", "")
        }
    }

}

/*
 * Turns one coach record from a key-value map into a stored TeamCoach. doMapEntity puts the "id"
 * value in serverId, swaps in the stored row with that serverId if findExistingObject finds one,
 * copies fields through fillData, lets the optional listener set the parent link, then inserts or
 * updates. Subclasses supply the concrete type and may extend fillData.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.base.TeamCoach
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.util.SQLUtil
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition

abstract class TeamCoachDataMapper<T : TeamCoach> : BaseFirebaseDataMapper<T>() {

    /**
     * Returns null when no DAO is given. Otherwise it queries for the row whose SERVER_ID equals
     * the mapped object's serverId. greenDAO's unique() gives null when nothing matches and throws
     * when several rows match. cacheIdsMap is not read.
     */
    override fun findExistingObject(mappedObject: T, dao: AbstractDao<T, Long>?, cacheIdsMap: Map<String, Map<String, Entity>>?): T? {
        if (dao == null) return null
        val builder = dao.queryBuilder()
        return builder.throwOnMainThread().where(WhereCondition.StringCondition("SERVER_ID=" + SQLUtil.stringWrap(mappedObject.serverId))).unique()
    }

    override fun doMapEntity(session: DaoSession, data: Map<String, Any>, listener: BaseDataMapper.MapParentIdSetter<T>?, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?): T? {
        // The fresh object first serves only to carry serverId into the lookup. It is dropped when
        // a stored row exists.
        var result: T = createNewObject()
        result.serverId = MapUtils.getString(data, "id")

        val existingObject = findExistingObject(result, session.getDao(result::class.java) as AbstractDao<T, Long>, cacheIdsMap)
        if (existingObject != null) result = existingObject

        fillData(result, data)

        // The listener runs after fillData and before the write, so the parent id it sets goes out
        // in the same insert or update.
        if (listener != null) {
            listener.setParentId(result)
        }

        // A null id means the object was never stored, so it is inserted. A row found by serverId
        // already has an id and is updated in place.
        if (result.id == null) {
            session.insert(result)
        } else {
            session.update(result)
        }

        return result
    }

    /**
     * An override that reads more keys should call super to keep these three fields filled.
     */
    open fun fillData(targetObj: T, data: Map<String, Any>) {
        with (targetObj) {
            firstName = MapUtils.getString(data, "first_name", "")
            lastName = MapUtils.getString(data, "last_name", "")
            position = MapUtils.getString(data, "position", "")
        }
    }

}

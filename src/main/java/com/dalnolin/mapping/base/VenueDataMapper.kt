/*
 * Maps a short-keyed venue record onto the Venue entity, which is matched by matchId rather than
 * by server id. doMapEntity creates a Venue and lets the listener set its parent before the
 * lookup. It then reuses the stored row, fills name, city and state from "n", "c" and "s", and
 * inserts or updates.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.Venue
import com.dalnolin.util.SQLUtil
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition

@JvmSuppressWildcards
abstract class VenueDataMapper : BaseFirebaseDataMapper<Venue>() {

    /**
     * Returns the single row whose MATCH_ID equals the object's matchId. Unlike the other mappers,
     * the DAO here is required.
     */
    override fun findExistingObject(mappedObject: Venue?, dao: AbstractDao<Venue, Long>, cacheIdsMap: Map<String, Map<String, Entity>>?): Venue? {
        val builder = dao.queryBuilder()
        return builder.throwOnMainThread()
                .where(WhereCondition.StringCondition("MATCH_ID=" + SQLUtil.stringWrap(mappedObject?.matchId)))
                ?.unique()
    }

    override fun createNewObject(): Venue {
        return Venue()
    }

    override fun doMapEntity(session: DaoSession, data: Map<String, Any>, listener: BaseDataMapper.MapParentIdSetter<Venue>?, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?): Venue {
        var result = createNewObject()
        // This must come before the lookup, because the lookup needs matchId and in this method
        // only the listener can set it.
        listener?.setParentId(result)

        val existingObject = findExistingObject(result, session.venueDao, cacheIdsMap)
        if (existingObject != null) result = existingObject

        with (result) {
            // Each field falls back to "N/A" as its default value.
            name = MapUtils.getString(data, "n", "N/A")
            city = MapUtils.getString(data, "c", "N/A")
            state = MapUtils.getString(data, "s", "N/A")
        }

        // A null id means no stored row was found, so the venue is inserted. Otherwise the
        // existing row is updated.
        if (result.id == null) {
            session.insert(result)
        } else {
            session.update(result)
        }

        return result
    }

}

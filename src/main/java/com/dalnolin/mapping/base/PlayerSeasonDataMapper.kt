/*
 * Maps one season entry of a player onto a stored row keyed by the pair of player server id and
 * season year. The parent setter must supply playerServerId before the lookup. The row is inserted
 * if none matches, then fillData copies the remaining fields and the row is updated.
 */
package com.dalnolin.mapping.base

import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.base.PlayerSeason
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.util.SQLUtil
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.query.WhereCondition

abstract class PlayerSeasonDataMapper<T : PlayerSeason> : BaseFirebaseDataMapper<T>() {

    override fun findExistingObject(mappedObject: T, dao: AbstractDao<T, Long>?, cacheIdsMap: Map<String, Map<String, Entity>>?): T? {
        dao ?: return null
        // The year is an Int joined without quotes; two rows for the same player and year make
        // unique() throw.
        return dao.queryBuilder().throwOnMainThread()
            .where(WhereCondition.StringCondition("PLAYER_SERVER_ID=" + SQLUtil.stringWrap(mappedObject.playerServerId)))
            .where(WhereCondition.StringCondition("SEASON_YEAR=" + mappedObject.seasonYear)).unique() as? T
    }

    override fun doMapEntity(session: DaoSession, data: Map<String, Any>, listener: BaseDataMapper.MapParentIdSetter<T>?, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?): T {
        var object_: PlayerSeason = createNewObject()
        // Must come before findExistingObject, since the lookup filters on playerServerId, which
        // only the setter provides.
        listener?.setParentId(object_ as T)


        // A missing year defaults to 0, so all year-less seasons of one player resolve to the same
        // row.
        object_.seasonYear = MapUtils.getInt(data, "seasons_year", 0)
        object_ = findExistingObject(object_ as T, session.getDao(object_.javaClass) as AbstractDao<T, Long>, cacheIdsMap) ?: run {
            session.insert(object_)
            object_
        }
        fillData(object_ as T, data)
        session.update(object_)
        return object_ as T
    }

    /**
     * Open so subclasses can add fields; called on the row just found or inserted.
     */
    open fun fillData(targetObj: T, data: Map<String, Any>) {
        targetObj.seasonType = MapUtils.getString(data, "seasons_type", "")
        targetObj.teamAlias = MapUtils.getString(data, "alias", "")
    }

}

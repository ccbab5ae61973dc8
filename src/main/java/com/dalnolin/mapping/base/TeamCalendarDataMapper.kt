/*
 * Extends calendar mapping with an optional cleanup step and two score fields. When
 * removeNotExists is set, deleteNotExists runs the parent setter on a blank entry to scope the
 * subclass's date-sorted query. It then deletes each stored entry whose id is absent from the
 * mapped result and logs how many were removed. fillData adds the away and home points after the
 * base fields.
 */
package com.dalnolin.mapping.base

import android.util.Log
import com.dalnolin.mapping.MapUtils
import com.dalnolin.model.base.Entity
import com.dalnolin.model.base.TeamCalendar
import com.dalnolin.model.entities.DaoSession
import org.greenrobot.greendao.query.QueryBuilder

abstract class TeamCalendarDataMapper<T : TeamCalendar>(private val removeNotExists: Boolean) : CalendarDataMapper<T>() {

    abstract fun getAscDateSortQuery(session: DaoSession, calendar: T): QueryBuilder<T>

    override fun deleteNotExists(session: DaoSession?, result: ArrayList<T>?, listener: BaseDataMapper.MapParentIdSetter<T>?, cacheIdsMap: Map<String, Map<String, Entity>>?, paramObject: Any?) {
        if (removeNotExists.not()) {
            return
        }

        session ?: return
        result ?: return
        val gameManager = createNewObject()
        // Gives the blank entry the parent keys, so getAscDateSortQuery can select only that
        // parent's stored entries.
        listener?.setParentId(gameManager as T)

        // Delete stored entries that are missing from the mapped result
        var deletedCount = 0
        // Every stored id is compared against every result id, so cost grows as stored times
        // mapped; an empty result deletes every entry the query returns.
        getAscDateSortQuery(session, gameManager as T).list().forEach { calendar ->
            var isExists = false
            result.forEach { insertCalendar ->
                if (calendar.id == insertCalendar.id) {
                    isExists = true
                }
            }
            if (!isExists) {
                session.delete(calendar)
                deletedCount++
            }
        }
        Log.d("TeamCalendarDataMapper", "Removed item from db = $deletedCount")
    }

    override fun fillData(session: DaoSession?, listener: BaseDataMapper.MapParentIdSetter<T>?, data: Map<String, Any>?, cacheIdsMap: Map<String, Map<String, Entity>>?, calendar: T) {
        super.fillData(session, listener, data, cacheIdsMap, calendar)

        // Points are filled only when a session is given; -1 marks a missing score.
        session?.let {
            // Runs after super.fillData, so the values it sets win over any the base wrote to the
            // same fields.
            listener?.setParentId(calendar)
            calendar.awayPoints = MapUtils.getInt(data, "away_points", -1)
            calendar.homePoints = MapUtils.getInt(data, "home_points", -1)
        }
    }

}

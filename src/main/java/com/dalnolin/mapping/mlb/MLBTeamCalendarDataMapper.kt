/*
 * Specialises the team calendar mapper for MLB, passing removeNotExists straight to the base and
 * defining how one team's entries are fetched in date order.
 */
package com.dalnolin.mapping.mlb

import com.dalnolin.mapping.base.TeamCalendarDataMapper
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.team.mlb.MLBTeamCalendar
import com.dalnolin.model.entities.team.mlb.MLBTeamCalendarDao
import com.dalnolin.model.property.League
import com.dalnolin.util.throwOnMainThread

import org.greenrobot.greendao.query.QueryBuilder

class MLBTeamCalendarDataMapper(removeNotExists: Boolean = false)
    : TeamCalendarDataMapper<MLBTeamCalendar>(removeNotExists){

    override fun createNewObject(): MLBTeamCalendar {
        return MLBTeamCalendar()
    }

    override fun getLeague(): League {
        return League.MLB
    }

    /**
     * Selects rows whose TeamServerId equals the given calendar's, oldest DateTime first;
     * throwOnMainThread is applied to the builder before the filter is added.
     */
    override fun getAscDateSortQuery(session: DaoSession, calendar: MLBTeamCalendar): QueryBuilder<MLBTeamCalendar>
            = session.mlbTeamCalendarDao.queryBuilder().throwOnMainThread().where(MLBTeamCalendarDao.Properties.TeamServerId.eq(calendar.teamServerId))
            .orderAsc(MLBTeamCalendarDao.Properties.DateTime)
}

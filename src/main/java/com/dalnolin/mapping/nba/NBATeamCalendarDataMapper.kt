/*
 * Maps NBA team calendar entries: it creates NBATeamCalendar objects and gives the base class the
 * query it uses to list one team's entries by date. The no-argument constructor passes false for
 * removeNotExists.
 */
package com.dalnolin.mapping.nba

import com.dalnolin.mapping.base.TeamCalendarDataMapper
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.team.nba.NBATeamCalendar
import com.dalnolin.model.entities.team.nba.NBATeamCalendarDao
import com.dalnolin.model.property.League
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.query.QueryBuilder

class NBATeamCalendarDataMapper : TeamCalendarDataMapper<NBATeamCalendar> {

    constructor(): this(false)
    constructor(removeNotExists: Boolean): super(removeNotExists)

    override fun createNewObject(): NBATeamCalendar {
        return NBATeamCalendar()
    }

    override fun getLeague(): League {
        return League.NBA
    }

    /**
     * Results are limited to the given calendar's team server id and sorted ascending by date
     * time, so the earliest entry comes first.
     */
    override fun getAscDateSortQuery(session: DaoSession, calendar: NBATeamCalendar): QueryBuilder<NBATeamCalendar> {
        return session.nbaTeamCalendarDao.queryBuilder()
                .throwOnMainThread()
                .where(NBATeamCalendarDao.Properties.TeamServerId.eq(calendar.teamServerId))
                .orderAsc(NBATeamCalendarDao.Properties.DateTime)
    }
}

/*
 * Maps NFL team calendar entries and gives the base mapper a greenDAO query that lists one team's
 * calendar rows in date order. The removeNotExists flag is only forwarded to the base class.
 */
package com.dalnolin.mapping.nfl

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.mapping.base.TeamCalendarDataMapper
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.team.nfl.NFLTeamCalendar
import com.dalnolin.model.entities.team.nfl.NFLTeamCalendarDao
import com.dalnolin.model.property.League
import com.dalnolin.util.throwOnMainThread
import org.greenrobot.greendao.query.QueryBuilder

@StabilityInferred(parameters = 1)
class NFLTeamCalendarDataMapper @JvmOverloads constructor(removeNotExists: Boolean = false) : TeamCalendarDataMapper<NFLTeamCalendar>(removeNotExists) {

    /**
     * Returns the builder without running it. For a calendar whose teamServerId is 7, the builder
     * selects every stored row with TeamServerId 7, earliest DateTime first.
     */
    override fun getAscDateSortQuery(session: DaoSession, calendar: NFLTeamCalendar): QueryBuilder<NFLTeamCalendar> {
        return session.nflTeamCalendarDao.queryBuilder()
                .throwOnMainThread()
                .where(NFLTeamCalendarDao.Properties.TeamServerId.eq(calendar.teamServerId))
                .orderAsc(NFLTeamCalendarDao.Properties.DateTime)
    }

    override fun createNewObject(): NFLTeamCalendar {
        return NFLTeamCalendar()
    }

    override fun getLeague(): League {
        return League.NFL
    }
}

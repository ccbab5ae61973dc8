/*
 * Loads a team's whole calendar, with no date filter. getSessionScheduleDb queries the local table
 * for the league, keeps rows whose TeamServerId equals teamId, sorts them by DateTime ascending
 * and returns them as a Single. loadScheduleFromRemote asks the league's Firebase data source to
 * load every calendar entry for the team and reports progress as a stream of Status values.
 */
package com.dalnolin.app.teams.info

import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.Status
import com.dalnolin.model.base.Calendar
import com.dalnolin.model.entities.team.mlb.MLBTeamCalendarDao
import com.dalnolin.model.entities.team.nba.NBATeamCalendarDao
import com.dalnolin.model.entities.team.nfl.NFLTeamCalendarDao
import com.dalnolin.model.property.League
import com.dalnolin.util.Session
import rx.Observable
import rx.Single

class AllSchedule(
    teamId: String,
    league: League,
) : ScheduleStrategy(teamId, league) {

    override fun getSessionScheduleDb(): Single<List<Calendar>> {
        // Each league has its own DAO, so the when picks the query; mapping to List<Calendar>
        // widens the league-specific entity list to the common base type that ScheduleStrategy
        // declares.
        return when (league) {
            League.NBA -> Session
                .get()
                .nbaTeamCalendarDao
                .queryBuilder()
                .where(NBATeamCalendarDao.Properties.TeamServerId.eq(teamId))
                .orderAsc(NBATeamCalendarDao.Properties.DateTime)

            League.MLB -> Session
                .get()
                .mlbTeamCalendarDao
                .queryBuilder()
                .where(MLBTeamCalendarDao.Properties.TeamServerId.eq(teamId))
                .orderAsc(MLBTeamCalendarDao.Properties.DateTime)

            League.NFL -> Session
                .get()
                .nflTeamCalendarDao
                .queryBuilder()
                .where(NFLTeamCalendarDao.Properties.TeamServerId.eq(teamId))
                .orderAsc(NFLTeamCalendarDao.Properties.DateTime)

            // OLYMPIC has no team calendar table, so null skips the query chain and the elvis
            // returns Single.error with an IllegalArgumentException.
            League.OLYMPIC -> null

        }?.rx()?.list()?.map<List<Calendar>> { it }?.toSingle() ?: Single.error(IllegalArgumentException())
    }

    override fun loadScheduleFromRemote(): Observable<Status> {
        return observeTeamCalendarFirebase(league)
    }

    private fun observeTeamCalendarFirebase(league: League): Observable<Status> {
        return FirebaseManager.getDataSource(league).loadTeamCalendarAll(teamId)
    }
}

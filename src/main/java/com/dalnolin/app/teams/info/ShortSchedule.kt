/*
 * Builds a short team schedule from the local calendar table for the team's league: the most
 * recent past games, followed by the next five upcoming ones. getSessionScheduleDb builds a past
 * query and an upcoming query, cuts each down to size, and zips the two lists into one, with past
 * games first. loadScheduleFromRemote starts the remote past and future calendar loads together.
 * pastLimit sets both how many past games are kept locally and the count sent with the remote past
 * request.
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
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rx.Observable
import rx.Single

class ShortSchedule(
    teamId: String,
    league: League,
    private val pastLimit: Int = 2
) : ScheduleStrategy(teamId, league) {

    override fun getSessionScheduleDb(): Single<List<Calendar>> {
        // Past games sort oldest first, so the later takeLast keeps the most recent ones.
        val historyQuery = when (league) {
            League.NBA -> Session.get().nbaTeamCalendarDao
                .queryBuilder()
                .where(NBATeamCalendarDao.Properties.TeamServerId.eq(teamId))
                .where(NBATeamCalendarDao.Properties.DateTime.le(DateTime.now().millis))
                .orderAsc(NBATeamCalendarDao.Properties.DateTime)
            // NFL cuts off at the start of today rather than now, so all of today's games count as
            // upcoming. A game at exactly midnight matches both queries.
            League.NFL -> Session.get().nflTeamCalendarDao
                .queryBuilder()
                .where(NFLTeamCalendarDao.Properties.TeamServerId.eq(teamId))
                .where(
                    NFLTeamCalendarDao.Properties.DateTime.le(
                        DateTime.now().withTimeAtStartOfDay().millis
                    )
                )
                .orderAsc(NFLTeamCalendarDao.Properties.DateTime)
            League.MLB -> Session.get().mlbTeamCalendarDao
                .queryBuilder()
                .where(MLBTeamCalendarDao.Properties.TeamServerId.eq(teamId))
                .where(MLBTeamCalendarDao.Properties.DateTime.le(DateTime.now().millis))
                .orderAsc(MLBTeamCalendarDao.Properties.DateTime)
            // No table for OLYMPIC; a null query turns into an IllegalArgumentException error
            // further down.
            League.OLYMPIC -> null
        }
        val upcomingQuery = when (league) {
            League.NBA -> Session.get().nbaTeamCalendarDao
                .queryBuilder()
                .where(NBATeamCalendarDao.Properties.TeamServerId.eq(teamId))
                .where(NBATeamCalendarDao.Properties.DateTime.ge(DateTime.now().millis))
                .orderAsc(NBATeamCalendarDao.Properties.DateTime)
            League.NFL -> Session.get().nflTeamCalendarDao
                .queryBuilder()
                .where(NFLTeamCalendarDao.Properties.TeamServerId.eq(teamId))
                .where(
                    NFLTeamCalendarDao.Properties.DateTime.ge(
                        DateTime.now().withTimeAtStartOfDay().millis
                    )
                )
                .orderAsc(NFLTeamCalendarDao.Properties.DateTime)
            League.MLB -> Session.get().mlbTeamCalendarDao
                .queryBuilder()
                .where(MLBTeamCalendarDao.Properties.TeamServerId.eq(teamId))
                .where(MLBTeamCalendarDao.Properties.DateTime.ge(DateTime.now().millis))
                .orderAsc(MLBTeamCalendarDao.Properties.DateTime)
            League.OLYMPIC -> null
        }
        // takeLast keeps the newest past games. For example, past games on days 1–5 with pastLimit
        // 2 give days 4 and 5. A NBA or MLB game stamped exactly now also matches the upcoming
        // query.
        val observableGetGamesBefore = historyQuery
            ?.rxPlain()
            ?.list()
            ?.flatMap { Observable.from(it) }
            ?.takeLast(pastLimit)
            ?.toList()
            ?: Observable.error(IllegalArgumentException())
        // The upcoming list sorts ascending, so take(5) keeps the five soonest games.
        val observableGetComingGames = upcomingQuery
            ?.rxPlain()
            ?.list()
            ?.flatMap { Observable.from(it) }
            ?.take(5)
            ?.toList()
            ?: Observable.error(IllegalArgumentException())

        // zip waits for both lists and emits once, which toSingle requires. An error from either
        // side, such as OLYMPIC, fails the whole Single.
        return Observable.zip(
            observableGetGamesBefore,
            observableGetComingGames
        ) { gamesBefore, comingGames ->
            val games: MutableList<Calendar> = ArrayList()
            games.addAll(gamesBefore)
            games.addAll(comingGames)
            games as List<Calendar>
        }.toSingle()
    }

    /**
     * Status items from both loads interleave in arrival order, and an error from either one ends
     * the merged stream.
     */
    override fun loadScheduleFromRemote(): Observable<Status> {
        return Observable.merge(
            observeTeamCalendarPastFirebase(league = league),
            observeTeamCalendarFutureFirebase(league = league)
        )
    }

    private fun observeTeamCalendarFutureFirebase(league: League): Observable<Status> {
        return FirebaseManager.getDataSource(league)
            .loadTeamCalendarFuture(teamId, LocalDate.now())
    }

    private fun observeTeamCalendarPastFirebase(league: League): Observable<Status> {
        return FirebaseManager.getDataSource(league)
            .loadTeamCalendarPast(teamId, LocalDate.now(), pastLimit)
    }
}

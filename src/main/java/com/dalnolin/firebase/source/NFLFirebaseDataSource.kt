/*
 * Ties the shared Firebase data source to the NFL league and to the NFL base URL from the flavor
 * config. It does this by mapping each request method to a DataSourceTransformer. Each transformer
 * pairs an NFL entity class with the mapper that turns Firebase events into that entity, and
 * shares the base class's daoSession. A method with no branch gets a NotImplementTransformer,
 * whose stream fails at once. Match updates for a date are widened to a one-week window before
 * being passed to the start/end overload.
 */
package com.dalnolin.firebase.source

import android.content.Context

import com.dalnolin.firebase.extra.BettingMethod
import com.dalnolin.firebase.extra.BettingsMethod
import com.dalnolin.firebase.extra.BoxScoreMethod
import com.dalnolin.firebase.extra.CalendarMethod
import com.dalnolin.firebase.extra.FirebaseEvent
import com.dalnolin.firebase.extra.LeagueStatsMethod
import com.dalnolin.firebase.extra.MatchMethod
import com.dalnolin.firebase.extra.MatchUpMethod
import com.dalnolin.firebase.extra.MatchesMethod
import com.dalnolin.firebase.extra.Method
import com.dalnolin.firebase.extra.PlayerProfileMethod
import com.dalnolin.firebase.extra.PredictionsMethod
import com.dalnolin.firebase.extra.SeriesMethod
import com.dalnolin.firebase.extra.Status
import com.dalnolin.firebase.extra.StreamHighlightsMethod
import com.dalnolin.firebase.extra.StreamMethod
import com.dalnolin.firebase.extra.TeamCalendarAllMethod
import com.dalnolin.firebase.extra.TeamCalendarFutureMethod
import com.dalnolin.firebase.extra.TeamCalendarPastMethod
import com.dalnolin.firebase.extra.TeamProfileMethod
import com.dalnolin.firebase.extra.TeamsMethod
import com.dalnolin.mapping.base.BaseDataMapper
import com.dalnolin.mapping.base.TeamDataMapper
import com.dalnolin.mapping.nfl.NFLBettingDataMapper
import com.dalnolin.mapping.nfl.NFLBoxScoreDataMapper
import com.dalnolin.mapping.nfl.NFLCalendarDataMapper
import com.dalnolin.mapping.nfl.NFLEventDataMapper
import com.dalnolin.mapping.nfl.NFLHighlightsDataMapper
import com.dalnolin.mapping.nfl.NFLLeagueStatsDataMapper
import com.dalnolin.mapping.nfl.NFLMatchUpDataMapper
import com.dalnolin.mapping.nfl.NFLMatchesDataMapper
import com.dalnolin.mapping.nfl.NFLPlayerProfileDataMapper
import com.dalnolin.mapping.nfl.NFLPredictionDataMapper
import com.dalnolin.mapping.nfl.NFLSeriesDataMapper
import com.dalnolin.mapping.nfl.NFLTeamCalendarDataMapper
import com.dalnolin.mapping.nfl.NFLTeamProfileDataMapper
import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.NFLBoxScore
import com.dalnolin.model.entities.NFLCalendar
import com.dalnolin.model.entities.NFLEvent
import com.dalnolin.model.entities.NFLLeagueStatsValue
import com.dalnolin.model.entities.NFLMatch
import com.dalnolin.model.entities.NFLMatchUp
import com.dalnolin.model.entities.NFLPlayoffSeries
import com.dalnolin.model.entities.Prediction
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfile
import com.dalnolin.model.entities.team.nfl.NFLTeamCalendar
import com.dalnolin.model.entities.team.nfl.NFLTeamProfile
import com.dalnolin.model.property.League
import com.dalnolin.system.FlavorConfig

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

import rx.Observable

/**
 * context and daoSession go straight to the base class. flavorConfig is only read once, to pick
 * the base URL.
 */
class NFLFirebaseDataSource(
    context: Context,
    daoSession: DaoSession,
    flavorConfig: FlavorConfig
) : FirebaseDataSource(context, daoSession) {

    /**
     * This league is reported by the team mapper and named in the NotImplementTransformer error
     * message.
     */
    override val league: League = League.NFL
    override val baseUrl: String = flavorConfig.nflFirebase

    /**
     * Each call builds a new anonymous mapper. The qualified this@NFLFirebaseDataSource is
     * required because a bare this inside the object would refer to the mapper, not to this data
     * source.
     */
    private fun getTeamDataMapper(): TeamDataMapper = object : TeamDataMapper() {
        override fun getLeague(): League = this@NFLFirebaseDataSource.league
    }

    override fun observeMatchesUpdates(date: LocalDate): Observable<Status> {
        // The start is midnight of the given date in the zone Joda resolves for the ID "EST", not
        // in the device's default zone.
        val start = date.toDateTimeAtStartOfDay(DateTimeZone.forID("EST"))
        // Subtracting one millisecond ends the window just before the next week's midnight, so
        // back-to-back weeks never share an instant. For example, a window starting at Monday
        // 00:00 ends the following Sunday at 23:59:59.999.
        val end = start.plusWeeks(1).minusMillis(1)
        return observeMatchesUpdates(start, end)
    }

    /**
     * params and parentIdSetter are passed through to the chosen transformer unchanged. This
     * method only decides which entity class and which mapper handle a method.
     */
    override fun createDataTransformer(method: Method,
                                       params: Any?,
                                       parentIdSetter: BaseDataMapper.MapParentIdSetter<*>?
    ): Observable.Transformer<in FirebaseEvent, out Status> {
        // Branches are tested top to bottom and the first match wins. A method that matches more
        // than one check therefore gets the earliest branch.
        return when {
            // CalendarMethod is matched with equals (==) here, while every other branch uses a
            // type check.
            method == CalendarMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLCalendar::class.java, parentIdSetter, NFLCalendarDataMapper())
            method is LeagueStatsMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLLeagueStatsValue::class.java, parentIdSetter, NFLLeagueStatsDataMapper())
            method is BoxScoreMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLBoxScore::class.java, parentIdSetter, NFLBoxScoreDataMapper())
            method is TeamsMethod -> DataSourceTransformer(method,
                    daoSession, params, Team::class.java, parentIdSetter, getTeamDataMapper())
            // Single-match and match-list requests both write NFLMatch rows through the same
            // mapper.
            method is MatchMethod || method is MatchesMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLMatch::class.java, parentIdSetter, NFLMatchesDataMapper())
            // Live stream events and highlights (the branch two below) both store NFLEvent, but
            // each uses its own mapper.
            method is StreamMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLEvent::class.java, parentIdSetter, NFLEventDataMapper())
            method is SeriesMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLPlayoffSeries::class.java, parentIdSetter, NFLSeriesDataMapper())
            method is StreamHighlightsMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLEvent::class.java, parentIdSetter, NFLHighlightsDataMapper())
            method is PredictionsMethod -> DataSourceTransformer(method,
                    daoSession, params, Prediction::class.java, parentIdSetter, NFLPredictionDataMapper())
            // Single and multiple betting requests share the Betting entity. They differ only in
            // the boolean given to NFLBettingDataMapper: false here, true for BettingsMethod.
            method is BettingMethod -> DataSourceTransformer(method,
                    daoSession, params, Betting::class.java, parentIdSetter, NFLBettingDataMapper(false))
            method is BettingsMethod -> DataSourceTransformer(method,
                    daoSession, params, Betting::class.java, parentIdSetter, NFLBettingDataMapper(true))
            method is MatchUpMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLMatchUp::class.java, parentIdSetter, NFLMatchUpDataMapper())
            // All three team calendar variants (all, future, past) share one entity class and one
            // mapper.
            method is TeamCalendarAllMethod || method is TeamCalendarFutureMethod || method is TeamCalendarPastMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLTeamCalendar::class.java, parentIdSetter, NFLTeamCalendarDataMapper())
            method is TeamProfileMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLTeamProfile::class.java, parentIdSetter, NFLTeamProfileDataMapper())
            method is PlayerProfileMethod -> DataSourceTransformer(method,
                    daoSession, params, NFLPlayerProfile::class.java, parentIdSetter, NFLPlayerProfileDataMapper())
            else -> NotImplementTransformer(league, method)
        }
    }

}

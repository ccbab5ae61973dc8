/*
 * Supplies the NBA-specific parts of a FirebaseDataSource: the base URL from the FlavorConfig, the
 * NBA league value, and a transformer for each kind of request. createDataTransformer pairs each
 * Method kind with the entity class its results are stored as and an NBA data mapper. It wraps
 * them, together with the base class's DaoSession, the params and the parent-id setter, in a
 * DataSourceTransformer that turns FirebaseEvent input into Status output. The when has no else
 * branch, so every Method kind reaching it must be matched by one of its branches.
 */
package com.dalnolin.firebase.source

import android.content.Context
import com.dalnolin.firebase.extra.BettingMethod
import com.dalnolin.firebase.extra.BettingsMethod
import com.dalnolin.firebase.extra.BoxScoreByQuarterMethod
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
import com.dalnolin.mapping.nba.NBABettingDataMapper
import com.dalnolin.mapping.nba.NBABoxScoreByQuarterDataMapper
import com.dalnolin.mapping.nba.NBABoxScoreDataMapper
import com.dalnolin.mapping.nba.NBACalendarDataMapper
import com.dalnolin.mapping.nba.NBAEventDataMapper
import com.dalnolin.mapping.nba.NBAHighlightsDataMapper
import com.dalnolin.mapping.nba.NBALeagueStatsDataMapper
import com.dalnolin.mapping.nba.NBAMatchUpDataMapper
import com.dalnolin.mapping.nba.NBAMatchesDataMapper
import com.dalnolin.mapping.nba.NBAPlayerProfileDataMapper
import com.dalnolin.mapping.nba.NBAPredictionDataMapper
import com.dalnolin.mapping.nba.NBASeriesDataMapper
import com.dalnolin.mapping.nba.NBATeamCalendarDataMapper
import com.dalnolin.mapping.nba.NBATeamProfileDataMapper
import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.NBABoxScore
import com.dalnolin.model.entities.NBACalendar
import com.dalnolin.model.entities.NBAEvent
import com.dalnolin.model.entities.NBALeagueStatsValue
import com.dalnolin.model.entities.NBAMatch
import com.dalnolin.model.entities.NBAMatchUp
import com.dalnolin.model.entities.NBAPlayoffSeries
import com.dalnolin.model.entities.Prediction
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.player.nba.NBAPlayerProfile
import com.dalnolin.model.entities.team.nba.NBATeamCalendar
import com.dalnolin.model.entities.team.nba.NBATeamProfile
import com.dalnolin.model.property.League
import com.dalnolin.system.FlavorConfig
import rx.Observable

class NBAFirebaseDataSource(context: Context, daoSession: DaoSession, flavorConfig: FlavorConfig)
    : FirebaseDataSource(context, daoSession) {
    /**
     * Read once at construction from the FlavorConfig that is passed in. The constructor keeps no
     * other reference to flavorConfig.
     */
    override val baseUrl: String = flavorConfig.nbaFirebase

    /**
     * Also returned by the anonymous TeamDataMapper below, so Teams data is tagged with whatever
     * this property holds.
     */
    override val league: League = League.NBA

    /**
     * Creates a new mapper on each call, so every Teams transformer holds its own instance. The
     * qualified this@NBAFirebaseDataSource makes getLeague read this source's league, not a member
     * found on the mapper object.
     */
    private fun getTeamDataMapper(): TeamDataMapper = object : TeamDataMapper() {
        override fun getLeague(): League = this@NBAFirebaseDataSource.league
    }


    /**
     * The when is used as an expression and has no else, so it compiles only while it covers every
     * subtype of Method. Adding a new Method kind therefore breaks compilation until a branch is
     * added here, rather than falling through at run time. Each call constructs a new mapper, and
     * the params and parent-id setter go to the transformer unchanged.
     */
    override fun createDataTransformer(method: Method, params: Any?,
                                       parentIdSetter: BaseDataMapper.MapParentIdSetter<*>?): Observable.Transformer<in FirebaseEvent, out Status> =
            when (method) {
                // Matched by equality, not by type, so this branch stands for the single
                // CalendarMethod value.
                CalendarMethod -> {
                    DataSourceTransformer(method, daoSession, params, NBACalendar::class.java,
                            parentIdSetter, NBACalendarDataMapper())
                }
                is LeagueStatsMethod -> {
                    DataSourceTransformer(method, daoSession, params, NBALeagueStatsValue::class.java,
                            parentIdSetter, NBALeagueStatsDataMapper())
                }
                is BoxScoreMethod -> {
                    // Shares the NBABoxScore entity with BoxScoreByQuarterMethod below, but uses a
                    // different mapper, so both kinds of request store into one entity class.
                    DataSourceTransformer(method, daoSession, params, NBABoxScore::class.java,
                            parentIdSetter, NBABoxScoreDataMapper())
                }
                is TeamsMethod -> {
                    DataSourceTransformer(method, daoSession, params, Team::class.java,
                            parentIdSetter, getTeamDataMapper())
                }
                is MatchMethod, is MatchesMethod -> {
                    // Single-match and multi-match requests share one entity class and one mapper.
                    DataSourceTransformer(method, daoSession, params, NBAMatch::class.java,
                            parentIdSetter, NBAMatchesDataMapper())
                }
                is StreamMethod -> {
                    DataSourceTransformer(method, daoSession, params, NBAEvent::class.java,
                            parentIdSetter, NBAEventDataMapper())
                }
                is SeriesMethod -> {
                    DataSourceTransformer(method, daoSession, params, NBAPlayoffSeries::class.java,
                            parentIdSetter, NBASeriesDataMapper())
                }
                is StreamHighlightsMethod -> {
                    // Same NBAEvent entity as StreamMethod, filled through the highlights mapper
                    // instead.
                    DataSourceTransformer(method, daoSession, params, NBAEvent::class.java,
                            parentIdSetter, NBAHighlightsDataMapper())
                }
                is PredictionsMethod -> {
                    DataSourceTransformer(method, daoSession, params, Prediction::class.java,
                            parentIdSetter, NBAPredictionDataMapper())
                }
                is BettingMethod -> {
                    // BettingMethod and BettingsMethod use the same entity and mapper class and
                    // differ only in this boolean: false here, true in the next branch.
                    DataSourceTransformer(method, daoSession, params, Betting::class.java,
                            parentIdSetter, NBABettingDataMapper(false))
                }
                is BettingsMethod -> {
                    DataSourceTransformer(method, daoSession, params, Betting::class.java,
                            parentIdSetter, NBABettingDataMapper(true))
                }
                is MatchUpMethod -> {
                    // The MLB source has no branch for MatchUpMethod, so only this source maps
                    // match-ups to an entity.
                    DataSourceTransformer(method, daoSession, params, NBAMatchUp::class.java,
                            parentIdSetter, NBAMatchUpDataMapper())
                }
                is TeamCalendarAllMethod,
                is TeamCalendarFutureMethod,
                is TeamCalendarPastMethod -> {
                    // The all, future and past team-calendar requests share one entity and one
                    // mapper; any difference between them travels in method, which is passed on.
                    DataSourceTransformer(method, daoSession, params, NBATeamCalendar::class.java,
                            parentIdSetter, NBATeamCalendarDataMapper())
                }
                is TeamProfileMethod -> {
                    DataSourceTransformer(method, daoSession, params, NBATeamProfile::class.java,
                            parentIdSetter, NBATeamProfileDataMapper())
                }
                is PlayerProfileMethod -> {
                    DataSourceTransformer(method, daoSession, params, NBAPlayerProfile::class.java,
                            parentIdSetter, NBAPlayerProfileDataMapper())
                }
                is BoxScoreByQuarterMethod -> {
                    // Writes the same NBABoxScore entity as BoxScoreMethod, through the
                    // per-quarter mapper.
                    DataSourceTransformer(method, daoSession, params, NBABoxScore::class.java,
                            parentIdSetter, NBABoxScoreByQuarterDataMapper())
                }
            }


}

/*
 * Supplies the MLB-specific parts of a FirebaseDataSource: the base URL from the FlavorConfig, the
 * MLB league value, and a transformer for each kind of request. createDataTransformer pairs each
 * Method kind with the entity class its data is stored as and a data mapper. It passes both to a
 * DataSourceTransformer along with the DaoSession held by the base class, the request params and
 * the parent-id setter, and that transformer turns FirebaseEvent input into Status output. Any
 * Method kind without a branch gets a NotImplementTransformer instead of a failure.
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
import com.dalnolin.mapping.mlb.MLBBettingDataMapper
import com.dalnolin.mapping.mlb.MLBBoxScoreDataMapper
import com.dalnolin.mapping.mlb.MLBCalendarDataMapper
import com.dalnolin.mapping.mlb.MLBEventDataMapper
import com.dalnolin.mapping.mlb.MLBHighlightsDataMaper
import com.dalnolin.mapping.mlb.MLBLeagueStatsDataMapper
import com.dalnolin.mapping.mlb.MLBMatchesDataMapper
import com.dalnolin.mapping.mlb.MLBPlayerProfileDataMapper
import com.dalnolin.mapping.mlb.MLBPredictionDataMapper
import com.dalnolin.mapping.mlb.MLBSeriesDataMapper
import com.dalnolin.mapping.mlb.MLBTeamCalendarDataMapper
import com.dalnolin.mapping.mlb.MLBTeamProfileDataMapper
import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.MLBBoxScore
import com.dalnolin.model.entities.MLBCalendar
import com.dalnolin.model.entities.MLBEvent
import com.dalnolin.model.entities.MLBLeagueStatsValue
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.model.entities.MLBPlayoffSeries
import com.dalnolin.model.entities.Prediction
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfile
import com.dalnolin.model.entities.team.mlb.MLBTeamCalendar
import com.dalnolin.model.entities.team.mlb.MLBTeamProfile
import com.dalnolin.model.property.League
import com.dalnolin.system.FlavorConfig
import rx.Observable

class MLBFirebaseDataSource(context: Context, daoSession: DaoSession, flavorConfig: FlavorConfig)
    : FirebaseDataSource(context, daoSession) {
    /**
     * Read once at construction from the FlavorConfig that is passed in. The constructor keeps no
     * other reference to flavorConfig, so later changes to that object do not reach this source.
     */
    override val baseUrl: String = flavorConfig.mlbFirebase

    /**
     * The same value goes to NotImplementTransformer and is returned by the team mapper, so
     * changing it changes both.
     */
    override val league: League = League.MLB

    /**
     * Builds a new anonymous TeamDataMapper on every call, so each Teams transformer gets its own
     * mapper instance.
     */
    private fun getTeamDataMapper(): TeamDataMapper = object : TeamDataMapper() {
        // The qualified this@MLBFirebaseDataSource makes getLeague read this data source's league
        // property, not a member resolved on the mapper object.
        override fun getLeague(): League = this@MLBFirebaseDataSource.league
    }

    /**
     * The params and the parent-id setter pass unchanged to the chosen transformer. The if-chain
     * is tried from top to bottom and the first matching branch wins, so any new branch must come
     * before the final else. Each call builds a fresh mapper, so mapper state is never shared
     * between two requests.
     */
    override fun createDataTransformer(method: Method, params: Any?,
                                       parentIdSetter: BaseDataMapper.MapParentIdSetter<*>?):
            Observable.Transformer<in FirebaseEvent, out Status> =

            if (method == CalendarMethod) {
                // CalendarMethod is compared with == rather than checked by type, so only a value
                // equal to it takes this branch.
                DataSourceTransformer(method, daoSession, params, MLBCalendar::class.java,
                        parentIdSetter, MLBCalendarDataMapper())
            } else if (method is LeagueStatsMethod) {
                DataSourceTransformer(method, daoSession, params, MLBLeagueStatsValue::class.java,
                        parentIdSetter, MLBLeagueStatsDataMapper())
            } else if (method is BoxScoreMethod) {
                DataSourceTransformer(method, daoSession, params, MLBBoxScore::class.java,
                        parentIdSetter, MLBBoxScoreDataMapper())
            } else if (method is TeamsMethod) {
                DataSourceTransformer(method, daoSession, params, Team::class.java,
                        parentIdSetter, getTeamDataMapper())
            } else if (method is MatchMethod || method is MatchesMethod) {
                // Single-match and multi-match requests share one entity class and one mapper.
                DataSourceTransformer(method, daoSession, params, MLBMatch::class.java,
                        parentIdSetter, MLBMatchesDataMapper())
            } else if (method is StreamMethod) {
                DataSourceTransformer(method, daoSession, params, MLBEvent::class.java,
                        parentIdSetter, MLBEventDataMapper())
            } else if (method is SeriesMethod) {
                DataSourceTransformer(method, daoSession, params, MLBPlayoffSeries::class.java,
                        parentIdSetter, MLBSeriesDataMapper())
            } else if (method is StreamHighlightsMethod) {
                // Stores into the same MLBEvent class as StreamMethod, but through a different
                // mapper.
                DataSourceTransformer(method, daoSession, params, MLBEvent::class.java,
                        parentIdSetter, MLBHighlightsDataMaper())
            } else if (method is PredictionsMethod) {
                DataSourceTransformer(method, daoSession, params, Prediction::class.java,
                        parentIdSetter, MLBPredictionDataMapper())
            } else if (method is BettingMethod) {
                // BettingMethod and BettingsMethod share the Betting entity and the mapper class.
                // They differ only in the boolean given to the mapper, which is false here and
                // true for BettingsMethod below.
                DataSourceTransformer(method, daoSession, params, Betting::class.java,
                        parentIdSetter, MLBBettingDataMapper(false))
            } else if (method is BettingsMethod) {
                DataSourceTransformer(method, daoSession, params, Betting::class.java,
                        parentIdSetter, MLBBettingDataMapper(true))
            } else if (method is TeamCalendarAllMethod ||
                    method is TeamCalendarFutureMethod ||
                    method is TeamCalendarPastMethod) {
                // All three team-calendar variants use the same entity and mapper. Any difference
                // between them travels in method itself, which is passed on.
                DataSourceTransformer(method, daoSession, params, MLBTeamCalendar::class.java,
                        parentIdSetter, MLBTeamCalendarDataMapper())
            } else if (method is TeamProfileMethod) {
                DataSourceTransformer(method, daoSession, params, MLBTeamProfile::class.java,
                        parentIdSetter, MLBTeamProfileDataMapper())
            } else if (method is PlayerProfileMethod) {
                DataSourceTransformer(method, daoSession, params, MLBPlayerProfile::class.java,
                        parentIdSetter, MLBPlayerProfileDataMapper())
            } else {
                // Fallback for every Method kind not matched above, such as MatchUpMethod or
                // BoxScoreByQuarterMethod, which this source has no branch for. It receives the
                // league and the method.
                NotImplementTransformer(league, method)
            }


}

/*
 * Ties the shared Firebase data source to the Olympic league and to the Olympic base URL from the
 * flavor config. It handles a smaller set of methods than the NFL source: calendar, match-ups,
 * teams, matches, streams and highlights. Each of these maps to a DataSourceTransformer pairing an
 * Olympic entity with its mapper over the base daoSession. Any other method falls to a
 * NotImplementTransformer, whose stream errors on subscription.
 */
package com.dalnolin.firebase.source

import android.content.Context

import com.dalnolin.firebase.extra.CalendarMethod
import com.dalnolin.firebase.extra.FirebaseEvent
import com.dalnolin.firebase.extra.MatchMethod
import com.dalnolin.firebase.extra.MatchUpMethod
import com.dalnolin.firebase.extra.MatchesMethod
import com.dalnolin.firebase.extra.Method
import com.dalnolin.firebase.extra.Status
import com.dalnolin.firebase.extra.StreamHighlightsMethod
import com.dalnolin.firebase.extra.StreamMethod
import com.dalnolin.firebase.extra.TeamsMethod
import com.dalnolin.mapping.base.BaseDataMapper
import com.dalnolin.mapping.base.TeamDataMapper
import com.dalnolin.mapping.olympic.OlympicCalendarDataMapper
import com.dalnolin.mapping.olympic.OlympicEventDataMapper
import com.dalnolin.mapping.olympic.OlympicHighlightsDataMapper
import com.dalnolin.mapping.olympic.OlympicMatchUpDataMapper
import com.dalnolin.mapping.olympic.OlympicMatchesDataMapper
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.OlympicCalendar
import com.dalnolin.model.entities.OlympicEvent
import com.dalnolin.model.entities.OlympicMatch
import com.dalnolin.model.entities.OlympicMatchUp
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.system.FlavorConfig

import rx.Observable

/**
 * flavorConfig is only read for olympicFirebase. context and daoSession go to the base class.
 */
class OlympicFirebaseDataSource(
        context: Context,
        daoSession: DaoSession,
        flavorConfig: FlavorConfig
) : FirebaseDataSource(context, daoSession) {

    override val league: League = League.OLYMPIC
    override val baseUrl: String = flavorConfig.olympicFirebase

    /**
     * The mapper's getLeague returns this source's league. The qualified this is needed because a
     * bare this would refer to the anonymous mapper itself.
     */
    private fun getTeamDataMapper(): TeamDataMapper = object : TeamDataMapper() {
        override fun getLeague(): League = this@OlympicFirebaseDataSource.league
    }

    override fun createDataTransformer(method: Method,
                                       params: Any?,
                                       parentIdSetter: BaseDataMapper.MapParentIdSetter<*>?
    ): Observable.Transformer<in FirebaseEvent, out Status> {
        // The first matching branch wins. Unlike the NFL source, CalendarMethod is matched here by
        // type rather than by equality.
        return when {
            method is CalendarMethod -> DataSourceTransformer(method,
                    daoSession, params, OlympicCalendar::class.java, parentIdSetter, OlympicCalendarDataMapper())
            method is MatchUpMethod -> DataSourceTransformer(method,
                    daoSession, params, OlympicMatchUp::class.java, parentIdSetter, OlympicMatchUpDataMapper())
            // Teams use the shared Team entity, not an Olympic-specific one, and are told apart
            // only by the league the mapper reports.
            method is TeamsMethod -> DataSourceTransformer(method,
                    daoSession, params, Team::class.java, parentIdSetter, getTeamDataMapper())
            // Single-match and match-list requests share the OlympicMatch entity and its mapper.
            method is MatchMethod || method is MatchesMethod -> DataSourceTransformer(method,
                    daoSession, params, OlympicMatch::class.java, parentIdSetter, OlympicMatchesDataMapper())
            // Streams and highlights both persist OlympicEvent but convert events through
            // different mappers.
            method is StreamMethod -> DataSourceTransformer(method,
                    daoSession, params, OlympicEvent::class.java, parentIdSetter, OlympicEventDataMapper())
            method is StreamHighlightsMethod -> DataSourceTransformer(method,
                    daoSession, params, OlympicEvent::class.java, parentIdSetter, OlympicHighlightsDataMapper())
            else -> NotImplementTransformer(league, method)
        }
    }

}

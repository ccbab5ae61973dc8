/*
 * Sealed base for ways to load one team's schedule, each pairing a local database query with a
 * remote refresh for a given team and league.
 */
package com.dalnolin.app.teams.info

import com.dalnolin.firebase.extra.Status
import com.dalnolin.model.base.Calendar
import com.dalnolin.model.property.League
import rx.Observable
import rx.Single

sealed class ScheduleStrategy(
    val teamId: String,
    val league: League,
) {

    abstract fun getSessionScheduleDb(): Single<List<Calendar>>
    abstract fun loadScheduleFromRemote(): Observable<Status>
}

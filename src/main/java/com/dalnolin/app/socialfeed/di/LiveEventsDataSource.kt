/*
 * Contract for a source that streams the current live event list and accepts replacements.
 */
package com.dalnolin.app.socialfeed.di

import rx.Observable

interface LiveEventsDataSource {
    fun getEventsStream(): Observable<Result<List<LiveEvent>>>

    fun updateEvents(events: List<LiveEvent>)
}

/*
 * Keeps the latest live event list in a BehaviorSubject; updateEvents pushes to every subscriber.
 */
package com.dalnolin.app.socialfeed.di

import android.content.Context
import rx.Observable
import rx.subjects.BehaviorSubject

class LiveEventsDataSourceImpl(context: Context) : LiveEventsDataSource {


    val context: Context

    init {
        this.context = context
    }

    /**
     * Seeded with a failure, so subscribers before the first updateEvents receive Result.failure
     * immediately rather than waiting.
     */
    private val behaviorSubject = BehaviorSubject.create<Result<List<LiveEvent>>>(
        Result.failure(NullPointerException())
    )

    override fun getEventsStream(): Observable<Result<List<LiveEvent>>> = behaviorSubject.asObservable()

    override fun updateEvents(events: List<LiveEvent>) {
        behaviorSubject.onNext(Result.success(events))
    }
}

/*
 * Keeps the latest PowerRankingsValue in a BehaviorSubject, so each new subscriber immediately
 * receives the most recent result.
 */
package com.dalnolin.system

import android.content.Context
import com.dalnolin.app.PowerRankingsValue
import rx.Observable
import rx.subjects.BehaviorSubject

class PowerRankingsDataSourceImpl(val context: Context): PowerRankingsDataSource {
    /**
     * Until update is first called, subscribers receive a failure wrapping NullPointerException,
     * signalling that no value has arrived yet.
     */
    private val behaviorSubject: BehaviorSubject<Result<PowerRankingsValue>> = BehaviorSubject.create(Result.failure(NullPointerException()))

    override fun getStream(): Observable<Result<PowerRankingsValue>> {
        return behaviorSubject.asObservable()
    }

    override fun update(value: PowerRankingsValue) {
        behaviorSubject.onNext(Result.success(value))
    }

    companion object {
        private const val CLOSED_URLS_KEY = "closed_quiz_urls"
    }
}

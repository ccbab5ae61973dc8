/*
 * Serves achievements as a stream that first emits the locally stored list, sorted by karma points
 * ascending, then a fresh list from the REST API mapped into entities. A successful fetch records
 * an update time in Prefs and posts a DataChangedEvent on the EventBus so listeners can reload.
 * The work runs on the io scheduler and results arrive on the main thread.
 */
package com.dalnolin.domain.repository

import com.dalnolin.mapping.parse.AchievementDataMapper
import com.dalnolin.model.entities.Achievement
import com.dalnolin.model.entities.AchievementDao
import com.dalnolin.rest.Rest
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.events.DataChangedEvent
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AchievementsRepository @Inject constructor(val api: Rest) {

    fun getAchievements(): Observable<List<Achievement>> {
        val session = Session.get()
        // This query runs when getAchievements is called, on the caller's thread, not when the
        // stream is subscribed.
        val dbData = session.achievementDao.queryBuilder()
                         .orderAsc(AchievementDao.Properties.KarmaPoints)
                         .list()
        // On a network error or a 10-second timeout, onErrorResumeNext below completes after
        // the cached one without emitting anything more.
        val fromNetwork = api.getAchievements()
                .timeout(10, TimeUnit.SECONDS)
                .map { AchievementDataMapper().mapList(Session.get(), it, true) }
                .doOnSuccess {
                    // An empty or null list leaves the last-update time unchanged, but the event
                    // is still posted and the list is still emitted.
                    if (it?.size?:0 > 0) {
                        Prefs.get().setLastUpdateAchievements()
                    }
                    EventBus.getDefault().post(DataChangedEvent(Achievement::class.java))
                    Timber.i("Emit new achievements from network ${it.size}")
                }
                .toObservable()
        // Cached achievements are emitted first, then the network result
        return fromNetwork.startWith(Observable.just(dbData).doOnNext { Timber.i("Emit new achievements from cache ${it.size}") })
                .onErrorResumeNext(Observable.empty<List<Achievement>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

/*
 * Supplies ad unit ids picked at random from a fixed pool. The updater restarts its timer through
 * switchMap whenever the configured timeout changes. Ticks from the timer are moved to the main
 * thread before mapping to an id. The first id comes from startWith after observeOn, so it is
 * emitted right away on the subscribing thread.
 */
package com.dalnolin.content

import com.dalnolin.system.AppConfigManager
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

object AdsUnitIdHelper {

    private const val appId = "ca-app-pub-0000000000000000"

    /**
     * The pool that unitIdUpdater draws from with equal odds. It must stay non-empty, because
     * random() throws NoSuchElementException on an empty list.
     */
    val unitIds = listOf(
            "/00000000/AdThrive_Header_1/000000000000000000000000",
            "/00000000/AdThrive_Content_1/000000000000000000000000",
            "/00000000/AdThrive_Content_2/000000000000000000000000",
            "/00000000/AdThrive_Content_3/000000000000000000000000",
            "/00000000/AdThrive_Content_4/000000000000000000000000",
            "/00000000/AdThrive_Content_5/000000000000000000000000",
            "/00000000/AdThrive_Content_6/000000000000000000000000"
    )

    // Emits a random unit id at start and then again after every configured timeout
    val unitIdUpdater: Observable<String> = AppConfigManager.observerAdsTimeout()
            .switchMap { timeout -> Observable.interval(timeout, TimeUnit.SECONDS) }
            .map { unitIds.random(Random.Default) }
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(unitIds.random(Random.Default))
            .doOnNext { Timber.i("Emmit unit id = $it") }

}

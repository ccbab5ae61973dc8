/*
 * Fetches and activates Firebase Remote Config once per instance, at construction, and exposes the
 * values through a BehaviorSubject that replays its latest Result to each subscriber. Banner
 * lookups go straight to the injected config manager. The subject starts out holding a failed
 * Result, so subscribers see that failure until a successful fetch pushes the full key/value map,
 * and a failed fetch leaves it in place.
 */
package com.dalnolin.system

import com.dalnolin.model.Banner
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

internal class RemoteConfigDataSourceImpl @Inject constructor(
    private val fanduelManager: FanDuelConfigManager
) :
    RemoteConfigDataSource {
    private val config = Firebase.remoteConfig
    private val behaviorSubject =
        BehaviorSubject.create<Result<MutableMap<String, FirebaseRemoteConfigValue>>>(Result.failure(NullPointerException()))

    private val configSettings = remoteConfigSettings {
        // Zero lets every fetch go to the server instead of reusing a recent result; a fetch gives
        // up after ten seconds.
        minimumFetchIntervalInSeconds = 0L
        fetchTimeoutInSeconds = 10L
    }

    init {
        config.setConfigSettingsAsync(configSettings)
        config
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    behaviorSubject.onNext(Result.success(config.all))
                }
            }
    }

    override fun getDataStream(): Observable<Result<MutableMap<String, FirebaseRemoteConfigValue>>> {
        return behaviorSubject.asObservable()
    }

    override fun getFeedBettingBanner(): Banner = fanduelManager.feedBettingBanner

    override fun getDetailBettingBanner(): Banner = fanduelManager.detailBettingBanner
}

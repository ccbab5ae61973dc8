/*
 * Contract exposing a detail and a feed betting banner, plus a stream of remote config values
 * keyed by parameter name.
 */
package com.dalnolin.system

import com.dalnolin.model.Banner
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import rx.Observable

interface RemoteConfigDataSource {
    fun getDetailBettingBanner(): Banner
    fun getFeedBettingBanner(): Banner

    fun getDataStream(): Observable<Result<MutableMap<String, FirebaseRemoteConfigValue>>>
}

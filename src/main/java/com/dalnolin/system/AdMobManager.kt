/*
 * Declares loading and showing of interstitial ads plus startup-ad control; loadIntAd hands back a
 * BehaviorSubject whose current value may be null.
 */
package com.dalnolin.system

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd
import rx.subjects.BehaviorSubject

interface AdMobManager {

    fun loadIntAd(adUnitId: String, context: Context): BehaviorSubject<InterstitialAd?>

    fun showIntAd(interAd: InterstitialAd, context: Activity, onClose: (() -> Unit)?)

    fun showStartupAd(context: Activity)

    fun preventStartupAd()
}

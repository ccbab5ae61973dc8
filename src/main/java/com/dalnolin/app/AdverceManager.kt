/*
 * Ties interstitial ads to one screen's lifecycle. Constructing it registers the manager as an
 * observer of the owner. On create it counts another view of its placement, asks the optional
 * criteria whether to load an ad, and subscribes its listener to AdverceHelper, which is removed
 * again on destroy. While subscribed, any interstitial that becomes ready is shown under this
 * manager's placement name.
 */
package com.dalnolin.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnolin.util.Prefs
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

class AdverceManager(
    owner: LifecycleOwner,
    private val placement: Placement,
    private val criteria: ShowCriteria? = null
) : DefaultLifecycleObserver {

    enum class Placement {
        Article,
        Standings,
        Startup
    }

    /**
     * Receives the app session count and how many times this placement was counted in the session,
     * including the current screen.
     */
    interface ShowCriteria {
        fun onResumeCanShow(sessionNumber: Int, showScreenInSession: Int): Boolean
    }

    private val adListener = object : InterstitialListener {
        override fun onInterstitialAdReady() {
            // The enum name, e.g. Article, becomes the IronSource placement; every subscribed
            // manager gets this ready callback and calls show.
            IronSource.showInterstitial(placement.toString())
        }

        override fun onInterstitialAdLoadFailed(p0: IronSourceError?) {
        }

        override fun onInterstitialAdOpened() {
        }

        override fun onInterstitialAdClosed() {
        }

        override fun onInterstitialAdShowSucceeded() {
        }

        override fun onInterstitialAdShowFailed(p0: IronSourceError?) {
        }

        override fun onInterstitialAdClicked() {
        }

    }

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        checkAndLoad()
        AdverceHelper.instance.subscribe(adListener)
    }

    private fun checkAndLoad() {
        // Incremented before the read below, so the criteria see a count that already includes
        // this screen.
        Prefs.get().incAdShowedScreenInSession(placement)
        // With no criteria nothing is loaded here, and showNow is the only way this manager
        // requests an ad.
        criteria?.apply {
            if (onResumeCanShow(
                    Prefs.get().adSessionCount,
                    Prefs.get().getAdShowedScreenInSession(placement)
                )
            ) {
                IronSource.loadInterstitial()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AdverceHelper.instance.unsubscribe(adListener)
    }

    /**
     * Skips the criteria; the ad appears through adListener only while this manager is still
     * subscribed.
     */
    fun showNow() {
        IronSource.loadInterstitial()
    }
}

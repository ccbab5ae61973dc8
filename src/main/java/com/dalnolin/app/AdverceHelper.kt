/*
 * Shares IronSource's single interstitial listener among any number of subscribers. Building the
 * instance installs one forwarding listener with IronSource, replacing any listener set before,
 * and each callback is passed on, error argument unchanged, to every subscriber currently in the
 * set. Screens join and leave through subscribe and unsubscribe, which AdverceManager calls on
 * create and destroy.
 */
package com.dalnolin.app

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

class AdverceHelper {
    /**
     * A set, so subscribing the same listener twice still delivers each callback to it only once.
     */
    private val subscribers = mutableSetOf<InterstitialListener>()

    // IronSource takes a single interstitial listener, so its callbacks are fanned out to all subscribers
    init {
        IronSource.setInterstitialListener(object : InterstitialListener {
            override fun onInterstitialAdReady() {
                subscribers.forEach {
                    it.onInterstitialAdReady()
                }
            }

            override fun onInterstitialAdLoadFailed(p0: IronSourceError?) {
                subscribers.forEach {
                    it.onInterstitialAdLoadFailed(p0)
                }
            }

            override fun onInterstitialAdOpened() {
                subscribers.forEach {
                    it.onInterstitialAdOpened()
                }
            }

            override fun onInterstitialAdClosed() {
                subscribers.forEach {
                    it.onInterstitialAdClosed()
                }
            }

            override fun onInterstitialAdShowSucceeded() {
                subscribers.forEach {
                    it.onInterstitialAdShowSucceeded()
                }
            }

            override fun onInterstitialAdShowFailed(p0: IronSourceError?) {
                subscribers.forEach {
                    it.onInterstitialAdShowFailed(p0)
                }
            }

            override fun onInterstitialAdClicked() {
                subscribers.forEach {
                    it.onInterstitialAdClicked()
                }
            }

        })
    }

    companion object {
        /**
         * The single shared instance; since its construction installs the IronSource listener,
         * subscribers get no callbacks until this is first accessed.
         */
        val instance = AdverceHelper()
    }

    fun subscribe(listener: InterstitialListener) {
        subscribers.add(listener)
    }

    fun unsubscribe(listener: InterstitialListener) {
        // Removing a listener that was never added does nothing.
        subscribers.remove(listener)
    }
}

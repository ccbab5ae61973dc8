/*
 * Hosts a single banner ad inside adsContainer for a list row. The banner's unit id comes from
 * AdsUnitIdHelper.unitIdUpdater, and each emission rebuilds the banner only when the id differs.
 * notifyOnScreen and notifyOutOfScreen resume and pause the current banner. release stops updates,
 * destroys the banner and empties the container, and initialize subscribes again so a new banner
 * is built.
 */
package com.dalnolin.app.widget.ads

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.app.widget.base.Releasable
import com.dalnolin.content.AdsUnitIdHelper
import com.dalnolin.databinding.ItemAdsBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import rx.Subscription

class AdViewHolder : BaseViewHolder<String, ItemAdsBinding, BaseClickAction>, Releasable {

    /**
     * Holds the current subscription to unit id updates. subscribe replaces it and unsubscribe
     * ends it.
     */
    private var subscription: Subscription? = null

    constructor(parent: ViewGroup?) : super(parent, R.layout.item_ads)

    constructor(view: View?) : super(view)

    /**
     * Subscribing at construction builds the first banner as soon as unitIdUpdater emits a unit
     * id.
     */
    init {
        subscribe()
    }

    override fun notifyOnScreen() {
        super.notifyOnScreen()
        (getBinding().adsContainer.getChildAt(0) as? AdView)?.resume()
    }

    override fun notifyOutOfScreen() {
        super.notifyOutOfScreen()
        (getBinding().adsContainer.getChildAt(0) as? AdView)?.pause()
    }

    fun subscribe() {
        // Ending any earlier subscription first keeps repeated calls, such as from initialize,
        // from leaving two listeners that rebuild the same container.
        unsubscribe()
        subscription = AdsUnitIdHelper.unitIdUpdater
            .subscribe { adUnId ->
                getBinding().run {
                    val adContainer = adsContainer
                    val view = adContainer.getChildAt(0) as? AdView
                    // Rebuild the banner only when the unit id has changed
                    if (view == null || view.adUnitId != adUnId) {
                        view?.destroy()
                        if (adContainer.childCount > 0) {
                            adContainer.removeAllViews()
                        }
                        val adView = AdView(adContainer.context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                Gravity.CENTER
                            )
                            adSize = AdSize.BANNER
                            adUnitId = adUnId
                            // Each rebuild requests an ad right away, whether or not the row is
                            // currently on screen.
                            loadAd(AdRequest.Builder().build())
                        }
                        adContainer.addView(adView)
                    }
                }
            }
    }

    fun unsubscribe() {
        subscription?.unsubscribe()
    }

    override fun release(showOverLayers: Boolean) {
        // Unsubscribing first keeps a late emission from adding a new banner while the container
        // is being emptied.
        unsubscribe()
        (getBinding().adsContainer.getChildAt(0) as? AdView)?.destroy()
        getBinding().adsContainer.removeAllViews()
    }

    /**
     * Listens for unit id changes again, so a fresh banner is built in the emptied container.
     */
    override fun initialize() {
        subscribe()
    }

    override fun update(binding: ItemAdsBinding?, item: String?) {

    }

}

/*
 * Wraps one banner AdView in a FrameLayout as its only child. Each constructor gives the banner a
 * unit id picked at random from AdsUnitIdHelper.unitIds and loads an ad immediately, so every
 * instance keeps the id it drew at creation. Attaching to and detaching from the window are only
 * logged.
 */
package com.dalnolin.app.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dalnolin.content.AdsUnitIdHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import timber.log.Timber

class RandomAdView : FrameLayout {

    /**
     * This property initializer runs after the super constructor call and before each constructor
     * body, so the view's context exists and the banner is ready for the body to configure.
     */
    private val adView = AdView(context)

    constructor(context: Context) : super(context) {
        // All three constructors repeat the same steps: banner size, a random unit id, an ad
        // request, then adding the banner as the only child.
        adView.apply {
            adSize = AdSize.BANNER
            // random() throws NoSuchElementException when unitIds is empty, so the view cannot be
            // constructed without at least one unit id.
            adUnitId = AdsUnitIdHelper.unitIds.random()
            loadAd(AdRequest.Builder().build())
        }
        addView(adView)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        adView.apply {
            adSize = AdSize.BANNER
            adUnitId = AdsUnitIdHelper.unitIds.random()
            loadAd(AdRequest.Builder().build())
        }
        addView(adView)
    }

    constructor(context: Context, attr: AttributeSet?, diffStyle: Int) : super(
        context,
        attr,
        diffStyle
    ) {
        adView.apply {
            adSize = AdSize.BANNER
            adUnitId = AdsUnitIdHelper.unitIds.random()
            loadAd(AdRequest.Builder().build())
        }
        addView(adView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only logging happens here. The banner is not paused, resumed or destroyed on attach or
        // detach.
        Timber.i("onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Timber.i("onDetachedFromWindow")
    }

}

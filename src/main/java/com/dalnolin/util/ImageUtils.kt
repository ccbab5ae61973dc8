/*
 * Groups image helpers: a shared Universal Image Loader option set, conversion of a resource id
 * into an android.resource URI, a deprecated background blur, and mappings from League to
 * drawables. The blur runs on the computation scheduler and hands its result to a BlurListener on
 * the main thread. It passes null when there is no bitmap or the blur fails. The one-argument
 * setLeagueBackground reads the current league from Prefs, and the drawable lookups fall back to
 * NBA resources for leagues without their own.
 */
package com.dalnolin.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.AnyRes
import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.R
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.util.rx.SimpleSubscriber
import com.commit451.nativestackblur.NativeStackBlur
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import java.util.Locale
import java.util.concurrent.TimeUnit
import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@StabilityInferred(parameters = 1)
object ImageUtils {
    /**
     * A fun interface, so callers can pass a lambda; it receives null on failure.
     */
    fun interface BlurListener {
        fun blurDone(blurredBitmap: Bitmap?)
    }

    @JvmStatic
    fun getDefaultDisplayOptions(): DisplayImageOptions {
        // resetViewBeforeLoading clears the target before a new image arrives, so a reused view
        // does not keep showing its previous image.
        val displayOptions = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(FadeInBitmapDisplayer())
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build()
        return displayOptions
    }

    /**
     * Converts a Resource to a Uri
     */
    @JvmStatic
    fun resourceToUri(context: Context, @AnyRes resID: Int): Uri {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.resources.getResourcePackageName(resID) + '/' +
                context.resources.getResourceTypeName(resID) + '/' +
                context.resources.getResourceEntryName(resID))
    }

    /**
     * Blurs the original bitmap in background thread
     */
    @JvmStatic
    @Deprecated("")
    fun blurInBackground(bitmap: Bitmap?, listener: BlurListener) {
        // With a two-second timeout, a missing emission ends in an error through SimpleSubscriber
        // rather than a call to the listener.
        Observable.create({ emitter: Emitter<Bitmap> ->
            if (bitmap == null) {
                emitter.onNext(null)
            } else {
                // Running out of memory or failing to load the native blur library both yield a
                // null result instead of an error.
                try {
                    // Shrinks to 12% before blurring to cut cost; a 1000x800 bitmap becomes
                    // 120x96.
                    val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.width * .12f).toInt(),
                            (bitmap.height * .12f).toInt(),
                            false)
                    val blurredBitmap = NativeStackBlur.process(scaledBitmap, 5)
                    scaledBitmap.recycle()
                    emitter.onNext(blurredBitmap)
                } catch (e: OutOfMemoryError) {
                    emitter.onNext(null)
                } catch (er: UnsatisfiedLinkError) {
                    emitter.onNext(null)
                }
            }
        }, Emitter.BackpressureMode.LATEST)
                .timeout(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleSubscriber<Bitmap>() {
                    // Runs on the main thread because of observeOn.
                    override fun onNext(bitmap: Bitmap?) {
                        listener.blurDone(bitmap)
                    }
                })
    }

    @JvmStatic
    fun setLeagueBackground(view: View?) {
        setLeagueBackground(view, Prefs.get().currentLeague)
    }

    private fun setLeagueBackground(view: View?, league: League) {
        if (view == null) {
            return
        }
        view.setBackgroundResource(getLeagueBackgroundRes(league))
    }

    @JvmStatic
    fun getLeagueBackgroundRes(league: League?): Int {
        // A null league or any unlisted league gets the NBA gradient.
        return when (league) {
            League.NBA -> R.drawable.gradient_nba
            League.MLB -> R.drawable.gradient_mlb
            League.NFL -> R.drawable.gradient_nfl
            else -> R.drawable.gradient_nba
        }
    }

    /**
     * A member extension of the object, so it can be used inside ImageUtils scope or after
     * importing it from ImageUtils.
     */
    fun ImageView.setLeagueLogo(league: League) {
        setImageResource(getLeagueLogo(league))
    }
    private fun getLeagueLogo(league: League): Int {
        return when (league) {
            League.NBA -> R.drawable.ic_nba
            League.MLB -> R.drawable.ic_mlb
            League.NFL -> R.drawable.ic_nfl
            else -> R.drawable.ic_nba
        }
    }

    /**
     * For example, "lal" gives "teams/nba/LAL.png". Locale.ROOT keeps the uppercasing independent
     * of the device language.
     */
    fun getLogoTeamNbaFile(alias: String): String {
        return "teams/nba/" + alias.toUpperCase(Locale.ROOT) + ".png"
    }

    @JvmStatic
    fun getLogoTeamPath(team: Team?): String? {
        // A null team gives null.
        return team?.logo
    }
}

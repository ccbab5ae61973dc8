/*
 * Gathers small, independent helpers for window measurement, process and thread checks, Firebase
 * token retrieval and user-facing text. Only two of them call into the rest of the object: the
 * Firebase availability check and the random string. The only shared state is a Random seeded from
 * the clock when the object first loads, and every randomString call draws from it.
 */
package com.velsarix.android

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.annotation.Keep
import com.google.firebase.FirebaseException
import com.google.firebase.messaging.FirebaseMessaging
import com.velsarix.android.enums.RelativeDateDisplayMetric
import com.velsarix.android.extensions.localeToString
import com.velsarix.android.models.FrequencyCapWithOccurrenceLimit
import kotlin.random.Random

/** Small helper functions */
internal object PNHelpers {
    val random = Random(System.currentTimeMillis())

    /**
     * Delegates to opaqueHasClass, which returns true for whatever class it is given.
     */
    fun isFirebaseMessagingAvailable(): Boolean {
        return opaqueHasClass(FirebaseMessaging::class.java)
    }

    fun getWindowBounds(context: Context): Rect {
        val metrics: WindowMetrics
        val bounds: Rect
        // API 30 and later read the current window's bounds. Older versions fall back to the
        // default display's metrics, with the origin at 0,0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            metrics = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
            bounds = metrics.bounds
        } else {
            val displayMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
            bounds = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
        return bounds
    }

    @Suppress("DEPRECATION")
    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // True when any process at foreground importance has exactly this package's name, so
        // processes with suffixed names never match.
        return activityManager.runningAppProcesses.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && it.processName == context.packageName
        }
    }

    /**
     * Each outcome reports once. Failure goes through the failure listener, while success and
     * cancellation go through the completion listener, which ignores plain failures. A cancelled
     * task with no exception gets a new FirebaseException.
     */
    fun fetchPushToken(onCompleted: (String?, Exception?) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnFailureListener { e -> onCompleted(null, e) }
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onCompleted(task.result, null)
                } else if (task.isCanceled) {
                    onCompleted(null, task.exception ?: FirebaseException("Token not received"))
                }
            }
    }

    /**
     * Uses the system display density, not a context's, and returns a Float; 10 dp at density 2.0
     * gives 20.0.
     */
    fun dpToPx(dp: Int) = dp * Resources.getSystem().displayMetrics.density

    fun runOnMainThread(runnable: Runnable) {
        // Runs inline when already on the main thread; otherwise it posts to the main looper and
        // returns before the runnable executes.
        when (Looper.getMainLooper().thread) {
            Thread.currentThread() -> runnable.run()
            else -> Handler(Looper.getMainLooper()).post(runnable)
        }
    }

    /**
     * Converts intervalSeconds into the display unit; other metrics keep the raw count. For
     * example, 3 occurrences over 7200.0 seconds as HOURS gives "3 times over 2.0 hours". Because
     * the count is a Double, it always prints with a decimal.
     */
    fun describeFrequencyCap(fcap: FrequencyCapWithOccurrenceLimit): String {
        val occurrenceGrammar = if (fcap.occurrences == 1) "time" else "times"
        var intervalName = fcap.displayMetric.name.lowercase()
        var intervalCount = fcap.intervalSeconds
        when (fcap.displayMetric) {
            RelativeDateDisplayMetric.MINUTES -> intervalCount /= 60
            RelativeDateDisplayMetric.HOURS -> intervalCount /= 60 * 60
            RelativeDateDisplayMetric.DAYS -> intervalCount /= 60 * 60 * 24
            else -> {}
        }
        // Singular form drops the last character of the lowercased enum name, so 86400 seconds as
        // DAYS yields "1.0 day".
        if (intervalCount == 1.0) {
            intervalName = intervalName.dropLast(1)
        }
        return "${fcap.occurrences} $occurrenceGrammar over $intervalCount $intervalName"
    }

    fun getAndroidVersion(): String {
        // From API 33 the display release string is used, which also covers preview builds;
        // earlier versions use RELEASE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY
        } else {
            Build.VERSION.RELEASE
        }
    }

    fun getLocaleTag(context: Context): String {
        // Only the first configured locale is used, and underscores become hyphens, so en_US would
        // become en-US.
        val locale = context.resources.configuration.locales.get(0)
        return locale.localeToString().replace('_', '-')
    }

    fun randomString() : String {
        // Eight letters drawn from the 52 ASCII upper and lower case letters with the shared
        // random; no digits appear. The upper bound of nextInt is exclusive, so every index is
        // valid.
        val allowedChars = ('a'..'z') + ('A'..'Z')
        return (1..8)
            .map { allowedChars[random.nextInt(0,allowedChars.size)] }
            .joinToString("")
    }

    /** Always reports the class as present; kept so the check is not stripped */
    @Keep
    private fun opaqueHasClass(_class: Class<*>): Boolean {
        return true
    }
}

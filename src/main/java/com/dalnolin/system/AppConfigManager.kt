/*
 * Keeps an ads refresh timeout in sync with a Firebase realtime database node while the app is in
 * the foreground. On app start it attaches one listener to the app_version node. Each change
 * parses ads_refresh_rate, saves it to shared preferences and pushes it to a shared behavior
 * subject. On app stop the listener is removed, so a later start attaches a new one.
 */
package com.dalnolin.system

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import rx.Observable
import rx.subjects.BehaviorSubject
import timber.log.Timber

class AppConfigManager : BaseActivityLifecycleCallbacks() {

    companion object {
        private const val ADS_TIMEOUT_KEY = "ads_timeout_update"
        private const val DEFAULT_TIMEOUT_ADS = 30L

        /**
         * Shared by every instance and seeded on the first app start from the last saved timeout,
         * or 30 if none was saved, so a subscriber gets the current value first.
         */
        private val adsTimeoutBehavior: BehaviorSubject<Long> = BehaviorSubject.create()

        @JvmStatic
        fun observerAdsTimeout(): Observable<Long> = adsTimeoutBehavior
    }

    private var appConfigQuery: Query? = null
    private var appConfigListener: ValueEventListener? = null

    /**
     * Assigned on the first start with a non-null activity. Reading prefs or adsTimeout before
     * then throws.
     */
    private lateinit var applicationContext: Context

    private val prefs: SharedPreferences
        get() = applicationContext.getSharedPreferences("app_config", Context.MODE_PRIVATE)

    private var adsTimeout: Long
        get() = prefs.getLong(ADS_TIMEOUT_KEY, DEFAULT_TIMEOUT_ADS)
        set(value) {
            Timber.i("Save timeout period = $value")
            prefs.edit().putLong(ADS_TIMEOUT_KEY, value).apply()
            // Emits the value read back from preferences; apply updates memory at once, so this
            // equals the saved value.
            adsTimeoutBehavior.onNext(adsTimeout)
        }

    override fun onAppStarted(activity: Activity?) {
        super.onAppStarted(activity)

        if (activity == null) {
            Timber.i("Activity is null")
            return
        }

        // Prevents a second listener when a start is reported again before a stop.
        if (appConfigListener != null) {
            Timber.i("Listener is exist")
            return
        }

        applicationContext = activity.applicationContext
        // Seeds only once per process. Later starts keep the most recent emitted value.
        if (!adsTimeoutBehavior.hasValue()) adsTimeoutBehavior.onNext(adsTimeout)

        appConfigQuery = FirebaseDatabase.getInstance(Flavor.flavorConfig.nbaFirebase + "/")
                .getReferenceFromUrl(Flavor.flavorConfig.nbaFirebase + "/app_version")
        appConfigListener = appConfigQuery?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!snapshot.exists()) {
                    Timber.i("AppConfig snapshot is not exist")
                    return
                }

                @Suppress("UNCHECKED_CAST")
                val configData = snapshot.value as Map<String, Any>
                // A missing key becomes the text "null", which fails parsing. So "45" gives 45,
                // while null, "abc" or "45.5" give 30.
                adsTimeout = configData["ads_refresh_rate"].toString().toLongOrNull() ?: DEFAULT_TIMEOUT_ADS
            }

            override fun onCancelled(error: DatabaseError) {
            }
        })
    }

    override fun onAppStopped(activity: Activity?) {
        super.onAppStopped(activity)

        appConfigListener?.let {
            appConfigQuery?.removeEventListener(it)
            appConfigListener = null
        }
        appConfigQuery = null
    }
}

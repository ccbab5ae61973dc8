/*
 * Mirrors two betting banners from the fanduel_data node of the Firebase realtime database into
 * shared preferences while the app is in the foreground. On app start it attaches a single value
 * listener. Each change rebuilds both banners from four keys and saves them, and readers get
 * whatever was last saved. On app stop the listener is detached, so the next start can attach
 * again.
 */
package com.dalnolin.system

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.model.Banner
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

class FanDuelConfigManager(private val context: Context) : BaseActivityLifecycleCallbacks() {

    private var fanDuelConfigListener: ValueEventListener? = null

    /**
     * Created on first use and kept for the instance's lifetime, so the same query both adds and
     * removes the listener.
     */
    private val fanDuelConfigQuery: Query by lazy {
        FirebaseDatabase.getInstance(Flavor.flavorConfig.nbaFirebase + "/")
                .getReferenceFromUrl(Flavor.flavorConfig.nbaFirebase + "/app_version/fanduel_data")
    }

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences("fan_duel_data", Context.MODE_PRIVATE)

    /**
     * Rebuilt from preferences on every access, so it reflects the last save, including one from
     * an earlier run.
     */
    var detailBettingBanner: Banner
        get() = Banner(
                bannerUrl = prefs.getString("detail_betting_banner_logo", "") ?: "",
                navigationUrl = prefs.getString("detail_betting_banner_url", "") ?: ""
        )
        /**
         * Both keys are written in a single edit applied together; only the listener below calls
         * this.
         */
        private set(value) {
            Timber.i("Save detail banner = $value")
            prefs.edit {
                putString("detail_betting_banner_logo", value.bannerUrl)
                putString("detail_betting_banner_url", value.navigationUrl)
            }
        }

    /**
     * Read and written the same way as the detail banner, under its own keys.
     */
    var feedBettingBanner: Banner
        get() = Banner(
                bannerUrl = prefs.getString("feed_betting_banner_logo", "") ?: "",
                navigationUrl = prefs.getString("feed_betting_banner_url", "") ?: ""
        )
        private set(value) {
            Timber.i("Save feed banner = $value")
            prefs.edit {
                putString("feed_betting_banner_logo", value.bannerUrl)
                putString("feed_betting_banner_url", value.navigationUrl)
            }
        }

    override fun onAppStarted(activity: Activity?) {
        super.onAppStarted(activity)

        if (activity == null) {
            Timber.i("Activity is null")
            return
        }

        // Prevents a second listener when a start is reported again before a stop.
        if (fanDuelConfigListener != null) {
            Timber.i("Listener is exist")
            return
        }

        fanDuelConfigListener = fanDuelConfigQuery.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!snapshot.exists()) {
                    Timber.i("FanDuel snapshot is not exist")
                    return
                }

                @Suppress("UNCHECKED_CAST")
                val configData = snapshot.value as Map<String, Any>
                // A missing key is stored as empty, replacing the earlier saved value rather than
                // keeping it.
                val detailLogo = configData["bets_detailed_logo"]?.toString() ?: ""
                val detailUrl = configData["bets_detailed_url"]?.toString() ?: ""
                // Each banner's two keys are saved together, but the two banners are saved in
                // separate edits.
                detailBettingBanner = Banner(detailLogo, detailUrl)
                val feedLogo = configData["bets_logo"]?.toString() ?: ""
                val feedUrl = configData["bets_url"]?.toString() ?: ""
                feedBettingBanner = Banner(feedLogo, feedUrl)
            }

            override fun onCancelled(error: DatabaseError) {
            }
        })
    }

    override fun onAppStopped(activity: Activity?) {
        super.onAppStopped(activity)

        fanDuelConfigListener?.let {
            fanDuelConfigQuery.removeEventListener(it)
            // Cleared so the next onAppStarted passes the guard and attaches again.
            fanDuelConfigListener = null
        }
    }
}

/*
 * Decides whether a league is currently in its playoff window. While the app runs, it listens to
 * the playoff_dates node in the nbaFirebase database of Flavor.flavorConfig. It copies each
 * entry's start and end day.month into private preferences, keyed by sport. isPlayOffNow reads
 * those values, falls back to built-in defaults, and compares them with the current time in the
 * EST zone. getPrefs returns null until onAppStarted stores a context, so before that only
 * defaults apply. onAppStopped detaches the listener and clears this shared state so the next
 * start subscribes again.
 */
package com.dalnolin.system

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.model.property.League
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

object PlayoffManager : BaseActivityLifecycleCallbacks() {
    private var applicationContext: Context? = null
    private var playoffListener: ValueEventListener? = null
    private var playoffQuery: Query? = null

    /**
     * Fallback dd.MM strings, used when preferences hold no value for the league; any other league
     * gets null, which makes isPlayOffNow return false.
     */
    private fun getDefaultStartPlayoff(league: League) = when (league) {
        League.NBA -> "14.04"
        League.MLB -> "02.10"
        League.NFL -> "03.01"
        else -> null
    }

    private fun getDefaultEndPlayoff(league: League) = when (league) {
        League.NBA -> "01.09"
        League.MLB -> "01.02"
        League.NFL -> "10.07"
        else -> null
    }

    /**
     * Null before onAppStarted and again after onAppStopped, so every caller must handle a null
     * result.
     */
    internal fun getPrefs(): SharedPreferences? {
        return applicationContext?.getSharedPreferences("playoff_prefs", Context.MODE_PRIVATE)
    }

    override fun onAppStarted(activity: Activity?) {
        super.onAppStarted(activity)
        if (activity == null) {
            Timber.i("Activity is null")
            return
        }
        // An existing listener means the subscription is already active, so a repeated start does
        // not attach a second one.
        if (playoffListener != null) {
            Timber.i("Listener is exist")
            return
        }
        applicationContext = activity.applicationContext
        val databaseReference = FirebaseDatabase.getInstance(Flavor.flavorConfig.nbaFirebase + "/")
            .getReferenceFromUrl(Flavor.flavorConfig.nbaFirebase + "/app_version/playoff_dates")
        playoffQuery = databaseReference
        playoffListener = databaseReference.addValueEventListener(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError) {

            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (!dataSnapshot.exists()) {
                    Timber.i("Playoff snapshot is not exist")
                    return
                }
                // Each list entry is expected to be a map with sport, sd, sm, ed and em fields; a
                // failure in one entry is logged and the remaining entries still run.
                val values = dataSnapshot.value as List<Map<String, Any>>
                for (playoffValues in values) {
                    try {
                        // sport is inserted into the key unchanged, so it must match the lowercase
                        // league name isPlayOffNow builds, for example nba_start_playoff.
                        val sportString = playoffValues["sport"] as? String
                        val startDay = playoffValues["sd"]?.toString()
                        val startMonth = playoffValues["sm"]?.toString()
                        val endDay = playoffValues["ed"]?.toString()
                        val endMonth = playoffValues["em"]?.toString()
                        val prefs = getPrefs()
                        if (prefs != null) {
                            // With a missing day or month, null is stored, which removes the key,
                            // so isPlayOffNow reverts to the default for that bound.
                            val startDate = if (startDay != null && startMonth != null) "$startDay.$startMonth" else null
                            prefs.edit().putString("${sportString}_start_playoff", startDate)
                                .apply()
                            Timber.i("Set start playoff date $startDate, for $sportString")
                            val endDate = if (endDay != null && endMonth != null) "$endDay.$endMonth" else null
                            prefs.edit().putString("${sportString}_end_playoff", endDate).apply()
                            Timber.i("Set end playoff date $endDate, for $sportString")
                        } else Timber.i("Prefs is null")
                    } catch (e: Throwable) {
                        Timber.i(e, "playoffValues is not parsed")
                    }
                }
            }
        })
    }

    fun isPlayOffNow(league: League): Boolean {
        val sportString = league.name.lowercase(Locale.US)
        val tz = DateTimeZone.forID("EST")
        val format = DateTimeFormat.forPattern("dd.MM.yyyy").withZone(tz)
        val startPlayoffString = getPrefs()?.getString("${sportString}_start_playoff", null) ?: getDefaultStartPlayoff(
            league
        ) ?: return false
        val endPlayoffString = getPrefs()?.getString("${sportString}_end_playoff", null) ?: getDefaultEndPlayoff(league) ?: return false
        try {
            val current = DateTime.now(tz).toLocalDateTime()
            // The current year is appended to the stored day.month so it fits the dd.MM.yyyy
            // pattern; both bounds parse to midnight.
            var startPlayoff = format.parseDateTime("$startPlayoffString.${current.year}").toLocalDateTime()
            var endPlayoff = format.parseDateTime("$endPlayoffString.${current.year}").toLocalDateTime()
            // Range crosses the new year: place it around the current date
            if (startPlayoff.isAfter(endPlayoff)) {
                if (current.isBefore(endPlayoff)) startPlayoff = startPlayoff.minusYears(1)
                else endPlayoff = endPlayoff.plusYears(1)
            }
            // Both comparisons are strict against midnight, so the window covers the start day
            // after midnight but excludes the end day.
            return current.isAfter(startPlayoff) && current.isBefore(endPlayoff)
        } catch (ignore: Throwable) {
            //parsing error
        }
        return false
    }

    override fun onAppStopped(activity: Activity?) {
        super.onAppStopped(activity)
        // The query reference is kept so this exact listener can be removed; clearing
        // playoffListener afterwards lets the next onAppStarted subscribe again.
        playoffListener?.let {
            playoffQuery?.removeEventListener(it)
            playoffListener = null
        }
        applicationContext = null
        playoffQuery = null
    }
}

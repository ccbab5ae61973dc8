/*
 * Caches per-year sports season settings from a Firebase Realtime Database in SharedPreferences,
 * so the rest of the app can read them synchronously. On app start it restores the cached list of
 * season years and attaches two value listeners: one stores NFL week counts, week titles and gaps
 * for each year, the other stores a start day and month per league and year. Writers and getters
 * agree only through preference keys built from a league or a year. The getters fall back to fixed
 * defaults when nothing is cached. onAppStarted must run before any getter, because the context is
 * set there.
 */
package com.dalnolin.system

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.dalnolin.R
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.model.property.League
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import java.util.Locale
import timber.log.Timber

object SeasonStartManager : BaseActivityLifecycleCallbacks() {

    /**
     * Both queries are built once, when the object is first touched, from the flavor's database
     * URL.
     */
    private val seasonStartQuery: Query =
        FirebaseDatabase.getInstance(Flavor.flavorConfig.nbaFirebase)
            .getReferenceFromUrl("${Flavor.flavorConfig.nbaFirebase}/app_version/season_start_dates")

    /**
     * Holds the attached listener so onAppStopped can detach it; it is null while nothing is
     * attached.
     */
    private var seasonStartListener: ValueEventListener? = null
    private val nflWeeksQuery: Query =
        FirebaseDatabase.getInstance(Flavor.flavorConfig.nbaFirebase)
            .getReferenceFromUrl("${Flavor.flavorConfig.nbaFirebase}/app_version/nfl_weeks_config")

    private var nflWeeksListener: ValueEventListener? = null
    /**
     * Set only in onAppStarted; getPrefs and getPostSeasonTitles throw if they run before that.
     */
    private lateinit var applicationContext: Context

    /**
     * A private preferences file shared by both listeners and every getter.
     */
    internal fun getPrefs(): SharedPreferences = applicationContext.getSharedPreferences(
        "season_start_prefs",
        Context.MODE_PRIVATE
    )

    override fun onAppStarted(activity: Activity) {
        super.onAppStarted(activity)

        // The application context is kept rather than the activity, so the object does not hold on
        // to a finished activity.
        applicationContext = activity.applicationContext

        // Restores years saved by an earlier run so the start-date getters work before the network
        // answers. Entries that don't parse are dropped, and the rest are sorted ascending so
        // last() gives the latest year, e.g. {"2023","2022","x"} becomes [2022, 2023].
        seasonYears = getPrefs().getStringSet("seasonYears", emptySet())
            ?.mapNotNull { year -> year.toIntOrNull() }
            ?.sorted()

        // The listener fires once with the current value and again on every change until it is
        // removed.
        nflWeeksListener = nflWeeksQuery.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!snapshot.exists()) {
                    Timber.i("NFL weeks snapshot is not exist")
                    return
                }
                val data = snapshot.value

                // Firebase gives a node as a List only when its children have integer keys; any
                // other shape is ignored and the cached values stay as they are.
                if (data !is List<*>) return

                val seasons = data as List<Map<String, Any>>

                // Each season is parsed on its own. A missing or wrongly typed required field
                // makes a cast throw, so only that entry is logged and dropped. Pre-season titles
                // are optional and default to an empty list.
                seasons.mapNotNull { weeksMap ->
                    return@mapNotNull try {
                        val postSeason = weeksMap["post_season"] as Long
                        val postTitles = weeksMap["post_season_titles"] as ArrayList<String>
                        val preSeason = weeksMap["pre_season"] as Long
                        val preSeasonTitles = weeksMap["pre_season_titles"] as? ArrayList<String> ?: arrayListOf()
                        val season = weeksMap["season"] as Long
                        val year = weeksMap["year"] as Long
                        // Gaps are read through Number so any numeric type is accepted, and they
                        // default to 0 when absent.
                        val gapBeforeSeason = ((weeksMap["gap_before_season"] ?: 0) as Number).toLong()
                        val gapAfterSeason = ((weeksMap["gap_after_season"] ?: 0) as Number).toLong()
                        NflSeason(
                            postSeason = postSeason,
                            preSeason = preSeason,
                            season = season,
                            year = year,
                            preSeasonTitles = preSeasonTitles,
                            postSeasonTitles = postTitles,
                            gapBeforeSeason = gapBeforeSeason,
                            gapAfterSeason = gapAfterSeason
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Parse season date failed")
                        null
                    }
                }
                    .forEach { nflSeason ->
                        getPrefs().edit()
                            .putLong("NFL_season_post_week_count_${nflSeason.year}", nflSeason.postSeason)
                            .putString(
                                "NFL_season_post_week_titles_${nflSeason.year}",
                                nflSeason.postSeasonTitles
                                    .joinToString(",")
                            )
                            .putLong("NFL_season_pre_week_count_${nflSeason.year}", nflSeason.preSeason)
                            .putLong("NFL_season_week_count_${nflSeason.year}", nflSeason.season)
                            .putString(
                                getNflPreWeekTitle(nflSeason.year.toInt()),
                                nflSeason.preSeasonTitles.joinToString(",")
                            )
                            .putLong("NFL_season_gap_before_season_${nflSeason.year}", nflSeason.gapBeforeSeason)
                            .putLong("NFL_season_gap_after_season_${nflSeason.year}", nflSeason.gapAfterSeason)
                            .apply()
                    }
            }

            // Cancellation is ignored, so the previously cached values stay in use.
            override fun onCancelled(error: DatabaseError) = Unit
        })

        seasonStartListener = seasonStartQuery.addValueEventListener(object : ValueEventListener {

            override fun onDataChange(snapshot: DataSnapshot) {
                if (!snapshot.exists()) {
                    Timber.i("Seasons snapshot is not exist")
                    return
                }

                val data = snapshot.value

                if (data !is List<*>) return

                // Array slots can be null when indexes are missing; the ?.let below turns them
                // into null, and mapNotNull drops them.
                val seasons = data as List<Map<String, Any>?>

                seasons.mapNotNull { weeksMap ->
                    return@mapNotNull try {
                        weeksMap?.let {
                            val league = weeksMap["sport"] as String
                            val startDay = weeksMap["sd"] as Long
                            val startMonth = weeksMap["sm"] as Long
                            val year = weeksMap["year"] as Long
                            SeasonDate(
                                year = year,
                                startDay = startDay,
                                startMonth = startMonth,
                                league = league
                            )
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Parse season date failed")
                        null
                    }
                }
                    .onEach { seasonDate ->
                        try {
                            getPrefs().edit().apply {
                                val startDay = seasonDate.startDay
                                val startMonth = seasonDate.startMonth
                                putInt(
                                    "${seasonDate.league}_start_season_day_${seasonDate.year}",
                                    startDay.toInt()
                                )
                                // Any failure while writing one entry is logged and does not stop
                                // the remaining entries.
                                Timber.i("Set start season day ${startDay}, for ${seasonDate.league}")
                                putInt(
                                    "${seasonDate.league}_start_season_month_${seasonDate.year}",
                                    startMonth.toInt()
                                )
                                Timber.i("Set start season month ${startMonth}, for ${seasonDate.league}")
                                apply()
                            }
                        } catch (e: Throwable) {
                            Timber.i(e, "seasonDates is not parsed")
                        }
                    }.also { seasonDates ->
                        seasonYears = seasonDates.map { seasonDate -> seasonDate.year.toInt() }
                            .sorted()
                        getPrefs().edit().putStringSet("seasonYears", seasonYears?.map { it.toString() }?.toSet())
                            .apply()
                    }
            }

            override fun onCancelled(error: DatabaseError) = Unit
        })
    }

    /**
     * Null until onAppStarted runs, and both start-date getters return null while it is null.
     */
    private var seasonYears: List<Int>? = null

    /**
     * The defaults 4, 17 and 5 below apply to any year whose NFL config was never received.
     */
    fun getPreSeasonWeeks(year: Int): Long = getPrefs().getLong("NFL_season_pre_week_count_$year", 4L)

    fun getSeasonWeeks(year: Int): Long = getPrefs().getLong(
        "NFL_season_week_count_$year",
        17L
    )

    fun getPostSeasonWeeks(year: Int): Long = getPrefs().getLong(
        "NFL_season_post_week_count_$year",
        5L
    )

    fun getGapBeforeSeason(year: Int): Long = getPrefs().getLong(
        "NFL_season_gap_before_season_$year",
        0L
    )

    fun getGapAfterSeason(year: Int): Long = getPrefs().getLong(
        "NFL_season_gap_after_season_$year",
        0L
    )

    /**
     * With nothing stored, splitting "" yields a one-element list holding an empty string, not an
     * empty list.
     */
    fun getPreSeasonTitles(year: Int): List<String> {
        val preSeasonTitles = getPrefs().getString(getNflPreWeekTitle(year), "") ?: ""
        return preSeasonTitles.split(",")
    }

    /**
     * The default is five localized titles joined with commas, so it splits back into five entries
     * just as stored titles do.
     */
    fun getPostSeasonTitles(year: Int): List<String> {
        val titles = getPrefs().getString(
            "NFL_season_post_week_titles_$year",
            arrayOf(
                applicationContext.getString(R.string.wild_card_weekend),
                applicationContext.getString(R.string.divisional_playoffs),
                applicationContext.getString(R.string.conference_championships),
                applicationContext.getString(R.string.pro_bowl),
                applicationContext.getString(R.string.super_bowl)
            ).joinToString(",")
        )
        return titles!!.split(",")
    }

    /**
     * Uses the requested year if it is known, otherwise the latest known year. For example, with
     * [2022, 2023] and year 2024 it reads 2023. The -1 default marks a missing value and is
     * returned as null.
     */
    fun getStartSeasonDay(league: League, year: Int): Int? {
        if (seasonYears == null) return null
        if (seasonYears?.isEmpty() == true) return null
        val leagueStr = league.name.lowercase(Locale.US)
        val lastYear: Int = seasonYears?.find { seasonYear -> seasonYear == year }
            ?: seasonYears?.last() ?: return null
        val startDay = getPrefs()
            .getInt("${leagueStr}_start_season_day_${lastYear}", -1)
        Timber.i("Start season day $startDay for $leagueStr, in $lastYear year")
        return if (startDay >= 0) startDay else null
    }

    /**
     * Resolves the year the same way as getStartSeasonDay and returns the month number exactly as
     * stored from "sm".
     */
    fun getStartSeasonMonth(league: League, year: Int): Int? {
        if (seasonYears == null) return null
        if (seasonYears?.isEmpty() == true) return null
        val leagueStr = league.name.lowercase(Locale.US)
        val lastYear: Int = seasonYears?.find { seasonYear -> seasonYear == year }
            ?: seasonYears?.last() ?: return null
        val startMonth = getPrefs()
            .getInt("${leagueStr}_start_season_month_${lastYear}", -1)
        Timber.i("Start season month $startMonth for $leagueStr, in $lastYear year, local date = $lastYear")
        return if (startMonth >= 0) startMonth else null
    }

    /**
     * Both the NFL listener and getPreSeasonTitles build this key here, so they always agree on
     * it.
     */
    internal fun getNflPreWeekTitle(year: Int): String {
        return "NFL_season_pre_week_titles_$year"
    }

    /**
     * Adds the pre-season, regular-season and post-season weeks, e.g. 4 + 17 + 5 = 26 with the
     * defaults; the gap values are not included.
     */
    fun getCurrentNFLSeasonLength(seasonYear: Int): Int {
        return getPreSeasonWeeks(seasonYear).toInt() + getSeasonWeeks(seasonYear).toInt() + getPostSeasonWeeks(
            seasonYear
        ).toInt()
    }

    /**
     * Detaches both listeners so no updates arrive while the app is stopped; the cached
     * preferences stay, and the next onAppStarted attaches new listeners.
     */
    override fun onAppStopped(activity: Activity?) {
        super.onAppStopped(activity)
        seasonStartListener?.also {
            seasonStartQuery.removeEventListener(it)
            seasonStartListener = null
        }
        nflWeeksListener?.also {
            nflWeeksQuery.removeEventListener(it)
            nflWeeksListener = null
        }
    }

    /**
     * One league's season start as parsed from Firebase numbers (Long); day and month are narrowed
     * to Int when stored.
     */
    data class SeasonDate(
        val year: Long,
        val startDay: Long,
        val startMonth: Long,
        val league: String
    )

    /**
     * One NFL year's week counts, gaps and titles; the title lists are stored as comma-joined
     * strings.
     */
    data class NflSeason(
        val postSeason: Long,
        val preSeason: Long,
        val season: Long,
        val year: Long,
        val gapBeforeSeason: Long,
        val gapAfterSeason: Long,
        val preSeasonTitles: ArrayList<String>,
        val postSeasonTitles: ArrayList<String>
    )
}

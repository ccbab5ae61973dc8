/*
 * Turns the stored notification preferences and the local team table into a map of tags, then
 * sends that map to the PushSDK user profile. Callers use updateChannelsAsync, which creates a new
 * PushManager on a background thread and calls updateChannels there. Creating an instance may
 * first block while it waits for team updates from every league's Firebase source, and then it
 * reads each league's notification level. updateChannels fills the instance's tags map with the
 * league-wide channel flags, four event flags per team and the followed-team list, and then passes
 * the map in one set call.
 */
package com.dalnolin.app.pushes

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.dalnolin.R
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.property.League
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import com.velsarix.android.PushSDK
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import rx.Observable
import timber.log.Timber
import java.util.concurrent.Executors

private const val TAG = "PushManager"
/**
 * A league's notification preference can hold one of these values, and updateChannels matches on
 * it to decide which of the four per-team event tags follow the team's following flag.
 */
private const val SETTINGS_VALUE_ALL = "_all"
private const val SETTINGS_VALUE_MATCH_START = "_match_start"
private const val SETTINGS_VALUE_MATCH_START_END = "_match_start_and_end"
private const val SETTINGS_VALUE_SCORES_MATCH_START_END = "_scoring_match_start_and_end"
private const val PREFIX_NBA = ""
private const val PREFIX_MLB = "MLB_"
private const val PREFIX_NFL = "NFL_"
private const val PREFIX_OLMPIC = "OLY_"
/**
 * Each suffix is appended after the league prefix and the team alias to build a per-team event tag
 * key.
 */
private const val SUFFIX_MATCH_START = "_match_start"
private const val SUFFIX_MATCH_END = "_match_end"
private const val SUFFIX_SCORING_PLAYS = "_scoring_plays"
private const val SUFFIX_QUARTER_END = "_quarter_end"
/**
 * The key under which updateChannels stores the list of followed teams.
 */
private const val FOLLOWED_TEAMS_TAG_NAME = "favorite_teams"

class PushManager(private val context: Context) {

    companion object {
        /**
         * Exceptions from launched sync jobs arrive here and are discarded, so a failed update is
         * neither logged nor rethrown.
         */
        private val exceptionHandler: CoroutineExceptionHandler by lazy {
            object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // skip
                }
            }
        }

        /**
         * A single thread backs this scope, so sync jobs run one at a time in the order they were
         * launched, and never on the caller's thread.
         */
        private val pushSyncScope: CoroutineScope by lazy {
            val executor = Executors.newSingleThreadExecutor()
            CoroutineScope(executor.asCoroutineDispatcher())
        }

        fun updateChannelsAsync(context: Context) {
            pushSyncScope.launch(exceptionHandler) {
                // Each job builds a fresh instance, so the init wait and the preference reads use
                // current values and the tags map starts empty.
                val pm = PushManager(context)
                pm.updateChannels()
            }
        }
    }

    init {
        // Kotlin runs this block before the property initializers declared below it, so none of
        // them may be used here. The query counts teams with Following set to 1.
        val teams = Session.get().teamDao.queryBuilder().throwOnMainThread().where(TeamDao.Properties.Following.eq(1)).list()

        // This runs only when the stored team count differs from the followed count. toBlocking
        // waits until the data source of every League entry emits its first UpdatedStatus. An
        // error ends the wait and is logged, and teamsSize is not updated here.
        if (Prefs.get().teamsSize != teams.size) {

            Observable.from(League.entries.toTypedArray())
                .flatMap { league ->
                    FirebaseManager.getDataSource(league).observeTeamUpdates()
                        .filter { it is UpdatedStatus }
                        .first()
                }.toBlocking()
                .subscribe(
                    { Timber.d("Update from firebase all teams") },
                    { error -> Timber.e(error) })

            Timber.d("Start load teams from db all teams")
        }
    }

    /**
     * This must stay above leaguesSelectedSuffixes, because that initializer reads it and
     * initializers run in declaration order.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)


    /**
     * updateNonTeamChannels and updateChannels fill this map. Its keys are tag names, and its
     * values are Booleans, except for the followed-team list.
     */
    private val tags = HashMap<String, Any>()

    private val leaguesPrefixes = mutableMapOf<League, String>().apply {
        put(League.NBA, PREFIX_NBA)
        put(League.MLB, PREFIX_MLB)
        put(League.OLYMPIC, PREFIX_OLMPIC)
        put(League.NFL, PREFIX_NFL)
    }

    /**
     * This holds the notification level of each league and is read once, at construction. NBA and
     * Olympic default to all events, and MLB and NFL default to scoring plays plus match start and
     * end.
     */
    private val leaguesSelectedSuffixes = mutableMapOf<League, String>().apply {
        put(
            League.NBA, prefs.getString(context.resources.getString(R.string.nba_preferences_team_notifications), SETTINGS_VALUE_ALL)
                ?: PREFIX_NBA
        )
        put(
            League.MLB,
            prefs.getString(
                context.resources.getString(R.string.mlb_preferences_team_notifications),
                SETTINGS_VALUE_SCORES_MATCH_START_END
            ) ?: PREFIX_NBA
        )
        put(
            League.OLYMPIC,
            prefs.getString(context.resources.getString(R.string.olympic_preferences_team_notifications), SETTINGS_VALUE_ALL)
                ?: PREFIX_NBA
        )
        put(
            League.NFL,
            prefs.getString(
                context.resources.getString(R.string.nfl_preferences_team_notifications),
                SETTINGS_VALUE_SCORES_MATCH_START_END
            ) ?: PREFIX_NBA
        )
    }

    /**
     * Every team gets all four event keys, whether it is followed or not, so unfollowing a team
     * writes false instead of dropping the tag. For example, a followed MLB team with alias NYY at
     * the default MLB level gets MLB_NYY_match_start, _match_end and _scoring_plays set to true
     * and MLB_NYY_quarter_end set to false.
     */
    internal fun updateChannels() {
        updateNonTeamChannels()

        val subscribed: MutableList<String> = ArrayList()
        val teams = Session.get().teamDao.queryBuilder().throwOnMainThread().list()

        // Parse all teams for channels and tags construction
        for (team in teams) {
            if (team.following) {
                // The entry is the enum name, an underscore and the alias, for example MLB_NYY.
                subscribed.add(team.league.name + "_" + team.alias)
            }

            // Extract base state informations
            val value = team.following
            val leaguePrefix = leaguesPrefixes[team.league]
            // A league that is missing from the map gives null here, and null matches no branch
            // below, so its teams take the else branch.
            val state = leaguesSelectedSuffixes[team.league]

            // A branch copies the following flag only to the events its level covers and sets the
            // rest to false, even for followed teams.
            when (state) {
                SETTINGS_VALUE_ALL -> {
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_START] = value
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_END] = value
                    tags[leaguePrefix + team.alias + SUFFIX_SCORING_PLAYS] = value
                    tags[leaguePrefix + team.alias + SUFFIX_QUARTER_END] = value
                }

                SETTINGS_VALUE_SCORES_MATCH_START_END -> {
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_START] = value
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_END] = value
                    tags[leaguePrefix + team.alias + SUFFIX_SCORING_PLAYS] = value
                    tags[leaguePrefix + team.alias + SUFFIX_QUARTER_END] = false
                }

                SETTINGS_VALUE_MATCH_START_END -> {
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_START] = value
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_END] = value
                    tags[leaguePrefix + team.alias + SUFFIX_SCORING_PLAYS] = false
                    tags[leaguePrefix + team.alias + SUFFIX_QUARTER_END] = false
                }

                SETTINGS_VALUE_MATCH_START -> {
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_START] = value
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_END] = false
                    tags[leaguePrefix + team.alias + SUFFIX_SCORING_PLAYS] = false
                    tags[leaguePrefix + team.alias + SUFFIX_QUARTER_END] = false
                }

                else -> {
                    // Unknown setting: disable all team notifications
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_START] = false
                    tags[leaguePrefix + team.alias + SUFFIX_MATCH_END] = false
                    tags[leaguePrefix + team.alias + SUFFIX_SCORING_PLAYS] = false
                    tags[leaguePrefix + team.alias + SUFFIX_QUARTER_END] = false
                }
            }
        }

        // Tag with the followed teams
        tags[FOLLOWED_TEAMS_TAG_NAME] = subscribed
        PushSDK.UserProfile.set(tags)
    }

    /**
     * Sets seven league-wide or general channel tags. Each tag name comes from a string resource,
     * and each value comes from a boolean preference.
     */
    private fun updateNonTeamChannels() {
        var channel = context.resources.getString(R.string.clutchmoments_channel)
        // Each tag is the negation of its stored preference, so with the default value of true the
        // tag is false.
        tags[channel] = !prefs.getBoolean(context.resources.getString(R.string.nba_preferences_clutchmoments), true)

        channel = context.resources.getString(R.string.nba_news_alerts_channel)
        tags[channel] = !prefs.getBoolean(context.resources.getString(R.string.nba_preferences_news_alerts), true)

        channel = context.resources.getString(R.string.nfl_clutchmoments_channel)
        tags[channel] = !prefs.getBoolean(context.resources.getString(R.string.nfl_preferences_clutchmoments), true)

        channel = context.resources.getString(R.string.nfl_news_alerts_channel)
        tags[channel] = !prefs.getBoolean(context.resources.getString(R.string.nfl_preferences_news_alerts), true)

        channel = context.resources.getString(R.string.mlb_clutchmoments_channel)
        tags[channel] = !prefs.getBoolean(context.resources.getString(R.string.mlb_preferences_clutchmoments), true)

        channel = context.resources.getString(R.string.mlb_news_alerts_channel)
        tags[channel] = !prefs.getBoolean(context.resources.getString(R.string.mlb_preferences_news_alerts), true)

        channel = context.resources.getString(R.string.breaking_news_channel)
        tags[channel] = !prefs.getBoolean(context.resources.getString(R.string.preferences_breaking_news), true)
    }
}

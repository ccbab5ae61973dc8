/*
 * Screen that shows an NBA player's pages inside the team info layout. Callers build the launch
 * intent with intent(). onCreate reads that intent and loads the team off the main thread. Once
 * the team arrives, it sets the window background from the team's colors and installs
 * PlayerPagesFragment. A team that is missing or not NBA closes the screen.
 */
package com.dalnolin.app.player

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.dalnolin.R
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.base.OnBackFragmentListener
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.property.League
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import timber.log.Timber

class PlayerInfoActivity : BaseActivity() {

    companion object {
        private const val LEAGUE_EXTRA = "com.dalnolin.app.news.teams.league.extra"
        private const val PLAYER_EXTRA = "com.dalnolin.app.news.teams.player.extra"
        private const val TEAM_ID_EXTRA = "com.dalnolin.app.news.teams.teamId.extra"

        /**
         * JvmOverloads also gives Java callers a version without league, which then falls back to
         * the current league from Prefs.
         */
        @JvmStatic
        @JvmOverloads
        fun intent(
            context: Context, playerServerId : String,
            teamId: Long,
            league: League = Prefs.get().currentLeague
        ) = Intent(context, PlayerInfoActivity::class.java).apply {
            putExtra(LEAGUE_EXTRA, league)
            putExtra(TEAM_ID_EXTRA, teamId)
            putExtra(PLAYER_EXTRA, playerServerId)
        }
    }

    private var team: Team? = null
    private lateinit var league: League
    private var teamSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val playerServerId = intent.getStringExtra(PLAYER_EXTRA)!!
        val teamId = intent.getLongExtra(TEAM_ID_EXTRA, -1L)
        // Launching without intent() leaves the league missing, and the activity fails here with a
        // NullPointerException.
        league = intent.getSerializableExtra(LEAGUE_EXTRA) as? League
            ?: throw NullPointerException("need use intent method")

        // The lookup runs on the io scheduler and its result is handled on the main thread. Errors
        // are only logged, which leaves the screen without content.
        teamSubscription = Single.fromCallable {
            Session.get().teamDao.queryBuilder().throwOnMainThread()
                .where(TeamDao.Properties.Id.eq(teamId))
                .unique()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1 { team ->
                if (team != null && team.league == League.NBA) {
                    this.team = team
                    setActivityBackground()
                    initFragment(playerServerId, team.serverId)
                } else {
                    finish()
                }
            }, Action1 { error -> Timber.e(error) })

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_info)
    }

    private fun initFragment(playerServerId: String, teamServerId:String) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                PlayerPagesFragment.newInstance(playerServerId, teamServerId, league)
            )
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes first to the current fragment if it implements OnBackFragmentListener. Only
        // when the fragment does not consume it is the back stack popped, and only when the stack
        // is empty does the activity handle it.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        val backFragmentListener = fragment as? OnBackFragmentListener
        var backFragmentProcessed = false
        backFragmentListener?.apply {
            backFragmentProcessed = onBackClick()
        }
        with(supportFragmentManager) {
            if (!backFragmentProcessed && !popBackStackImmediate()) {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Stops the pending team lookup so its callback cannot touch a destroyed activity.
        teamSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun setActivityBackground() {
        // Does nothing until the team is loaded, or if the team has no away color.
        team?.apply {
            awayTeamColor?.let { window.setBackgroundDrawable(ColorDrawable(it)) }
        }
    }
}

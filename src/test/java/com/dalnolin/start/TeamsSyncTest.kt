package com.dalnolin.start

import android.app.Activity
import android.app.Application
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.FirebaseOnlineAndTeamUpdatesManager
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.property.League
import com.dalnolin.standin.firebase.FirebaseStandIn
import com.dalnolin.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// S8: the teams of the current league sync into the Team table while the app lives, the league
// switch moves the sync, and the databases go offline while the app is stopped.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamsSyncTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var daoSession: DaoSession

    @Before
    fun setUp() {
        daoSession = StartStandIns.setUp(app)
    }

    private fun wins(serverId: String): Int? =
        daoSession.teamDao.queryBuilder().where(TeamDao.Properties.ServerId.eq(serverId)).unique()?.wins

    @Test
    fun teamsFollowTheLeagueAndTheAppsLifecycle() {
        app.registerActivityLifecycleCallbacks(FirebaseOnlineAndTeamUpdatesManager())
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        StartStandIns.waitUntil { daoSession.teamDao.count() == 6L }

        Prefs.get().setCurrentLeague(League.MLB)
        StartStandIns.waitUntil { daoSession.teamDao.count() == 12L }
        assertEquals(30, wins("mlb-team-nyy"))

        // Stopped: the server's change waits until the app starts again.
        screen.pause().stop()
        val mlb = FirebaseStandIn.database("mlb-db.example")
        mlb.set("/teams/mlb-team-nyy/wins", 31)
        Thread.sleep(300)
        StartStandIns.waitUntil { true }
        assertEquals(30, wins("mlb-team-nyy"))
        screen.restart().resume()
        StartStandIns.waitUntil { wins("mlb-team-nyy") == 31 }

        mlb.set("/teams/mlb-team-nyy/wins", 30)
        screen.pause().stop().destroy()
        FirebaseManager.goOnline()
    }
}

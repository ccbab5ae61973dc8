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
import kotlin.concurrent.thread

// The teams of the current league sync into the Team table while the app lives, the league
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

    /**
     * The stand-in's goOffline waits for the next event on each open stream: while [block] stops
     * the app, the server writes unchanged values.
     */
    private fun whileTheServerWrites(block: () -> Unit) {
        val nodes = listOf("mlb-db.example" to "/teams/mlb-team-nyy/wins", "nba-db.example" to "/teams/nba-team-mia/wins")
            .map { (host, path) -> Triple(FirebaseStandIn.database(host), path, FirebaseStandIn.database(host).get(path)) }
        val server = thread {
            try {
                while (true) {
                    nodes.forEach { (db, path, value) -> db.set(path, value) }
                    Thread.sleep(50)
                }
            } catch (e: InterruptedException) {
            }
        }
        block()
        server.interrupt()
        server.join()
    }

    @Test
    fun teamsFollowTheLeagueAndTheAppsLifecycle() {
        app.registerActivityLifecycleCallbacks(FirebaseOnlineAndTeamUpdatesManager())
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        StartStandIns.waitUntil { daoSession.teamDao.count() == 6L }

        Prefs.get().setCurrentLeague(League.MLB)
        StartStandIns.waitUntil { daoSession.teamDao.count() == 12L }
        assertEquals(30, wins("mlb-team-nyy"))

        // Stopped: a change on the server waits until the app starts again.
        val mlb = FirebaseStandIn.database("mlb-db.example")
        whileTheServerWrites { screen.pause().stop() }
        mlb.set("/teams/mlb-team-nyy/wins", 31)
        Thread.sleep(200)
        StartStandIns.waitUntil { true }
        assertEquals(30, wins("mlb-team-nyy"))
        screen.restart().resume()
        StartStandIns.waitUntil { wins("mlb-team-nyy") == 31 }

        mlb.set("/teams/mlb-team-nyy/wins", 30)
        whileTheServerWrites { screen.pause().stop().destroy() }
        FirebaseManager.goOnline()
    }
}

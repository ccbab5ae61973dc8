package com.dalnolin.start

import android.app.Application
import android.content.Intent
import com.dalnolin.app.SplashScreenActivity
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.onboarding.OnboardingActivity
import com.dalnolin.app.teams.choose.TeamsChooseActivity
import com.dalnolin.di.Injector
import com.dalnolin.model.AllStars
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.property.League
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.firebase.FirebaseManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app's start (TestDalnolinApp runs DalnolinApp.onCreate) builds the graph and seeds app.db;
// the launcher splash waits for Remote Config from the stand-in, then opens onboarding on a first
// run, the team picker while no team is followed, else the main screen.
@RunWith(RobolectricTestRunner::class)
class StartRoutesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    // Stopping the last screen takes the league databases offline (FirebaseOnlineAndTeamUpdatesManager);
    // their clients outlive this test's Application in the test JVM, so they are put back online.
    @After
    fun databasesBackOnline() {
        FirebaseManager.goOnline()
    }

    /** Launches the splash as the launcher does and returns the screen it opens. */
    private fun splashOpens(): Intent {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup()
        val splash = shadowOf(controller.get())
        var next: Intent? = null
        StartStandIns.waitUntil { next = next ?: splash.nextStartedActivity; next != null }
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        return next!!
    }

    @Test
    fun theStartSeedsAppDbAndTheSplashRoutesByOnboardingAndFollowedTeams() {
        assertNotNull(Injector.appComponent.getABTestManager())
        val dao = Session.get()
        StartStandIns.waitUntil { dao.mlbBoxScoreTypeDao.count() == 20L }
        assertEquals(setOf(AllStars.getWestTeam().serverId, AllStars.getEastTeam().serverId),
            dao.teamDao.queryBuilder().where(TeamDao.Properties.ServerId.`in`(AllStars.getWestTeam().serverId,
                AllStars.getEastTeam().serverId)).list().map { it.serverId }.toSet())
        assertTrue(dao.nbaBoxScoreTypeDao.count() > 0 && dao.nflBoxScoreTypeDao.count() > 0)

        // first run
        assertEquals(OnboardingActivity::class.java.name, splashOpens().component!!.className)

        // onboarding shown, no team followed
        Prefs.get().setOnboardingShowed()
        assertEquals(TeamsChooseActivity::class.java.name, splashOpens().component!!.className)

        // a followed team
        Prefs.get().updateFollowingTeams(setOf("nba-team-bos"), League.NBA)
        val main = splashOpens()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, main.flags)
    }
}

/*
 * Registers the app's config handlers as activity lifecycle callbacks on a plain Application and
 * starts one activity so their callbacks fire. It then polls until every handler's store holds
 * data, and reads the stored values back through each manager's own getters. The second test skips
 * the lifecycle path. It builds the AB test manager over a Remote Config data source and waits on
 * its complete stream. SeasonStartManager and PlayoffManager are objects, so their state is shared
 * by every test in the JVM.
 */
package com.dalnolin.start

import android.app.Activity
import android.app.Application
import android.content.Context
import com.dalnolin.app.PowerRankingsManager
import com.dalnolin.app.QuizManager
import com.dalnolin.model.property.League
import com.dalnolin.system.ABTestManagerImpl
import com.dalnolin.system.AppConfigManager
import com.dalnolin.system.FanDuelConfigManager
import com.dalnolin.system.MyTeamsContent
import com.dalnolin.system.PlayoffManager
import com.dalnolin.system.PowerRankingsDataSourceImpl
import com.dalnolin.system.QuizDataSourceImpl
import com.dalnolin.system.RemoteConfigDataSourceImpl
import com.dalnolin.system.SeasonStartManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The config handlers DalnolinApp registers store what the Firebase stand-in serves
// (RTDB app_version/* and power_rankings on the NBA database; Remote Config).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigSyncTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartStandIns.setUp(app)
    }

    @Test
    fun theRealtimeDatabaseConfigIsStoredWhenTheAppStarts() {
        val fanDuel = FanDuelConfigManager(app)
        val quizzes = QuizDataSourceImpl(app)
        val rankings = PowerRankingsDataSourceImpl(app)
        // Registration has to come before buildActivity: a callback added after setup would miss
        // this screen's create, start and resume.
        listOf(SeasonStartManager, PlayoffManager, AppConfigManager(), fanDuel, QuizManager(quizzes), PowerRankingsManager(rankings))
            .forEach { app.registerActivityLifecycleCallbacks(it) }

        // setup drives the screen through create, start and resume, which is what triggers the
        // handlers' fetches.
        val screen = Robolectric.buildActivity(Activity::class.java).setup()

        val quiz = quizzes.getQuizStream()
        // Each term checks one store, so the asserts below can read their values without waiting
        // again; the loop repeats while any term is still false.
        StartStandIns.waitUntil {
            quiz.toBlocking().first().isSuccess && rankings.getStream().toBlocking().first().isSuccess &&
                fanDuel.feedBettingBanner.bannerUrl.isNotEmpty() &&
                SeasonStartManager.getStartSeasonDay(League.NBA, 2026) != null &&
                app.getSharedPreferences("playoff_prefs", Context.MODE_PRIVATE).contains("nfl_end_playoff") &&
                app.getSharedPreferences("app_config", Context.MODE_PRIVATE).contains("ads_timeout_update")
        }
        assertEquals(45L, AppConfigManager.observerAdsTimeout().toBlocking().first())
        assertEquals("https://bets.example/game", fanDuel.detailBettingBanner.navigationUrl)
        assertEquals("https://quiz.example/weekly", quiz.toBlocking().first().getOrThrow().url)
        assertEquals("https://news.example/power-rankings", rankings.getStream().toBlocking().first().getOrThrow().link)

        // season starts by league and year, an unknown year reading the latest one
        assertEquals(20 to 10, SeasonStartManager.getStartSeasonDay(League.NBA, 2026) to SeasonStartManager.getStartSeasonMonth(League.NBA, 2026))
        assertEquals(4, SeasonStartManager.getStartSeasonDay(League.NFL, 2025))
        assertEquals(10, SeasonStartManager.getStartSeasonDay(League.NFL, 2030))
        // NFL weeks: 3 + 18 + 5, with the titles served
        StartStandIns.waitUntil { SeasonStartManager.getCurrentNFLSeasonLength(2025) == 26 }
        assertEquals("Hall of Fame Week", SeasonStartManager.getPreSeasonTitles(2025).first())
        assertEquals(1L, SeasonStartManager.getGapBeforeSeason(2025))
        // playoff dates
        assertEquals("20.6", PlayoffManager.getPrefs()!!.getString("nba_end_playoff", null))

        // The screen is closed only after every read, so the handlers watched a live activity
        // throughout.
        screen.pause().stop().destroy()
    }

    @Test
    fun remoteConfigSetsTheTestGroupsAndTheStartChoices() {
        // No lifecycle callbacks are registered here; the data source is handed a
        // FanDuelConfigManager built for this test alone.
        val abTest = ABTestManagerImpl(RemoteConfigDataSourceImpl(FanDuelConfigManager(app)))
        StartStandIns.waitUntil { abTest.completeStream.toBlocking().first().isSuccess }

        // state is nullable and is read only after the wait has seen a successful completion.
        assertEquals(false, abTest.state!!.removeOnBoarding)
        assertEquals(MyTeamsContent.SOCIALFEED, abTest.state!!.myTeamsContent)
        // The map must hold exactly this one entry; any extra group fails the comparison.
        assertEquals(mapOf("home_test_group" to "b"), abTest.testGroupData)
    }
}

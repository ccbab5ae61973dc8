package com.dalnolin.firebase

import android.app.Application
import android.content.Context
import com.dalnolin.app.clicker.ClickerPresenter
import com.dalnolin.domain.repository.AuthManager
import com.dalnolin.firebase.extra.Status
import com.dalnolin.firebase.source.NotImplementMethodException
import com.dalnolin.model.entities.DaoMaster
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.property.League
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.standin.firebase.FirebaseStandIn
import com.dalnolin.start.StartStandIns
import com.dalnolin.system.FlavorConfig
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rx.Subscription
import rx.observers.TestSubscriber
import java.util.concurrent.TimeUnit

// The league data sources read the NBA and MLB trees of the Firebase stand-in (stubs/data/firebase)
// and write what they read into app.db through the app's own mappers.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseDataSourceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var daoSession: DaoSession
    private val subscriptions = mutableListOf<Subscription>()

    @Before
    fun setUp() {
        FirebaseStandIn.start()
        Prefs.init(context, AuthManager(context))
        daoSession = DaoMaster.newDevSession(context, null)
        Session.init(daoSession)
        FirebaseManager.init(context, daoSession, FlavorConfig.Prod)
    }

    @After
    fun tearDown() {
        subscriptions.forEach { it.unsubscribe() }
    }

    private fun todaysMatches() = daoSession.nbaMatchDao.loadAll().associate { it.sportRadarId to it.status }

    @Test
    fun aDaysMatchesLandInTheirTableAndAChildChangeUpdatesTheRow() {
        // FirebaseManager keeps the first source of each league for the process, writing into the
        // session of the test that made it: this test's own source writes into this test's session.
        val source = FirebaseFactory(context, daoSession, FlavorConfig.Prod).getDataSource(League.NBA)
        subscriptions += source.observeTeamUpdates().subscribe({}, {})
        StartStandIns.waitUntil { daoSession.teamDao.count() == 6L }

        // A query of the same day's first minute, still open, is not handed out for the whole day.
        val day = LocalDate.now().toDateTimeAtStartOfDay()
        subscriptions += source.observeMatchesUpdates(day, day.plusMinutes(1)).subscribe({}, {})
        subscriptions += source.observeMatchesUpdates(LocalDate.now()).subscribe({}, {})
        // Today's three games only: yesterday's and tomorrow's fall outside the day's date_time range.
        StartStandIns.waitUntil { todaysMatches().keys == setOf("nba-match-03", "nba-match-04", "nba-match-05") }
        assertEquals(MatchStatus.SCHEDULED, todaysMatches()["nba-match-05"])

        // After the first load, a change on the server reaches the row as a child event.
        FirebaseStandIn.database("nba-db.example").set("/matches/nba-match-05/status", "inprogress")
        StartStandIns.waitUntil { todaysMatches()["nba-match-05"] == MatchStatus.INPROGRESS }
        FirebaseStandIn.database("nba-db.example").set("/matches/nba-match-05/status", "scheduled")
    }

    @Test
    fun aLeagueWithoutTheMethodAnswersAnError() {
        val subscriber = TestSubscriber<Status>()
        FirebaseManager.getDataSource(League.MLB).observeMatchUpUpdates("mlb-match-03", 3L).subscribe(subscriber)
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS)
        subscriber.assertError(NotImplementMethodException::class.java)
    }

    @Test
    fun aClickAddsToTheTeamsCountOnTheServer() {
        val node = "/clicker_game/nba-match-03/nba-team-mia"
        val before = FirebaseStandIn.database("nba-db.example").get(node) as Long
        val presenter = ClickerPresenter(League.NBA, "nba-match-03", "nba-team-mia")

        presenter.clicked("nba-team-mia", false)
        StartStandIns.waitUntil { FirebaseStandIn.database("nba-db.example").get(node) == before + 1 }
        presenter.clicked("nba-team-mia", true)
        StartStandIns.waitUntil { FirebaseStandIn.database("nba-db.example").get(node) == before + 4 }
    }
}

package com.dalnolin.games

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import android.widget.LinearLayout
import android.view.ContextThemeWrapper
import com.dalnolin.app.calendar.NBACalendarActivity
import com.dalnolin.app.match.widget.mlb.MLBQuarterStatsView
import com.dalnolin.app.match.widget.nba.NBAQuarterStatsView
import com.dalnolin.firebase.FirebaseManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalnolin.app.articles.detail.ArticleCommentsActivity
import com.dalnolin.model.entities.MLBMatchDao
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.NFLMatchDao
import com.dalnolin.model.entities.OlympicMatchDao
import com.dalnolin.util.Session
import org.robolectric.shadows.ShadowDialog
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnolin.R
import com.dalnolin.app.clicker.ClickerGameActivity
import com.dalnolin.app.comments.GameCommentsActivity
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.match.boxscore.BoxScoreFragment
import com.dalnolin.app.match.events.PlayByPlayFragment
import com.dalnolin.app.match.main.MatchActivity
import com.dalnolin.app.match.main.NBAMatchActivity
import com.dalnolin.app.match.matchup.FutureMatchUpFragment
import com.dalnolin.app.match.matchup.NBAMatchUpFragment
import com.dalnolin.app.match.stream.StreamFragment
import com.dalnolin.model.property.League
import com.dalnolin.start.StartStandIns.waitUntil
import com.dalnolin.util.Prefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Visible texts under [view], in drawing order. */
internal fun texts(view: View): List<String> = when {
    // isShown is false when this view or any ancestor is not visible, so a hidden subtree adds no
    // texts.
    !view.isShown -> emptyList()
    // Null or blank texts are dropped, so an empty label never matches.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    // Children are visited depth first in child index order, which gives the drawing order the doc
    // comment names.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** [view] and every view under it. */
internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Waits until [view] shows a text holding [part]. */
internal fun waitForText(view: () -> View, part: String) = waitUntil { texts(view()).any { it.contains(part) } }

/** The main screen on [league], which starts the league's data as the app's start does. */
internal fun main(league: League): MainActivity {
    // Set before the activity is built, so its setup starts on this league's data.
    Prefs.get().currentLeague = league
    // setup() takes the activity through create, start, resume and visible.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

// The scores tab, calendar, game screen and its pages, clicker, game chat and article comments, from
// the stand-in /matches and its pages' trees.
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    /**
     * Context passed to the intent builders below.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The local id of the match [id], once the league's data has stored it. */
    private fun matchId(league: League, id: String): Long {
        // Reruns on every poll; NFL, MLB and Olympic each query their own DAO, and any other
        // league, including NBA, falls to the NBA DAO. unique() gives null until the row exists.
        fun find(): Long? = when (league) {
            League.NFL -> Session.get().nflMatchDao.queryBuilder().where(NFLMatchDao.Properties.SportRadarId.eq(id)).unique()?.id
            League.MLB -> Session.get().mlbMatchDao.queryBuilder().where(MLBMatchDao.Properties.SportRadarId.eq(id)).unique()?.id
            League.OLYMPIC -> Session.get().olympicMatchDao.queryBuilder().where(OlympicMatchDao.Properties.SportRadarId.eq(id)).unique()?.id
            else -> Session.get().nbaMatchDao.queryBuilder().where(NBAMatchDao.Properties.SportRadarId.eq(id)).unique()?.id
        }
        // The league's data is loaded asynchronously after main(), so the match row may take up to
        // 30 s to appear.
        waitUntil(30_000) { find() != null }
        return find()!!
    }

    /** The game screen opened with the intent the scores list builds, once its pages are set. */
    private fun game(league: League, id: String): MatchActivity {
        main(league)
        // The intent is built the same way the scores list builds it, using the local row id found
        // above.
        val intent = MatchActivity.intent(app, league, id, matchId(league, id), null, false, false)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The class comes from the intent's component because MatchActivity.intent may target a
        // league-specific subclass, as NBAMatchActivity does in the scores test.
        val game = Robolectric.buildActivity(type, intent).setup().get() as MatchActivity
        // The adapter is null until the screen has set up its pages, and page() and the tab tests
        // need it.
        waitUntil(30_000) { game.adapter != null }
        return game
    }

    /** The game screen's page [tab], of type [F]. */
    private inline fun <reified F : Fragment> page(league: League, id: String, tab: Int): View {
        val game = game(league, id)
        // Selecting the tab makes the screen create that page's fragment.
        game.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(tab)!!.select()
        // Advances the main looper by 2 s of virtual time so any posted work and delayed page
        // transitions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // F is reified so that the is-check can test the fragment's type at run time; the check
        // also waits for the fragment's view to exist.
        waitUntil { game.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return game.supportFragmentManager.fragments.first { it is F }.requireView()
    }

    /**
     * JUnit creates a new test instance for each test, so the count restarts at 0 in each one and
     * grows with every call to scrolled.
     */
    private var step = 0

    /** [page], its list scrolled one row further on each call (a video ad row may fill the screen). */
    private fun scrolled(page: View): View {
        // Takes the first RecyclerView in the page whose adapter is set.
        val list = views(page).filterIsInstance<RecyclerView>().first { it.adapter != null }
        // Scrolls to step mod itemCount, so repeated polls move one row further and wrap around:
        // with 3 rows the positions are 0, 1, 2, 0. An empty list is skipped, which also avoids a
        // modulo by zero.
        list.adapter!!.itemCount.takeIf { it > 0 }?.let { list.scrollToPosition(step++ % it) }
        return page
    }

    @Test
    fun scoresTabListsTodaysGamesAndACardOpensTheGame() {
        val main = main(League.NBA)
        // Switching the bottom bar to the scores tab loads today's games.
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.nav_scores
        waitForText({ main.window.decorView }, "Coral Suns")
        // The card is the view tagged "info frame" whose own texts include the team name.
        val card = views(main.window.decorView).first { it.tag == "info frame" && texts(it).contains("Coral Suns") }
        assertTrue(texts(card).containsAll(listOf("30", "31"))) // the first quarter's score of each team
        card.performClick()
        // The click only records the started intent; the game screen is built from that intent on
        // the next lines.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NBAMatchActivity::class.java.name, intent.component!!.className)
        val game = Robolectric.buildActivity(NBAMatchActivity::class.java, intent).setup().get()
        waitForText({ game.window.decorView }, "CRS")
        // The NBA game screen has four pages; the page tests below use tabs 0 to 3.
        assertEquals(4, game.adapter!!.itemCount)
    }

    @Test
    fun nflAndMlbScoresTabsListTheLiveGamesWithTheirPlayers() {
        // NFL: the live game on the week page the tab opens, on every weekday (a Thursday starts a new week)
        var main = main(League.NFL)
        // Opens the scores tab, which hosts the NFL week pager.
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.nav_scores
        val weeks = main.findViewById<ViewPager>(R.id.viewPager)!!
        // Asks the pager's adapter for the page at the current position and takes its view; this
        // is null until the adapter is set.
        fun week() = weeks.adapter?.let { (it.instantiateItem(weeks, weeks.currentItem) as Fragment).view }
        // The live game's down-and-distance line proves the week page with that game is the one
        // shown.
        waitUntil(30_000) { week()?.let { page -> texts(page).contains("2nd and 7, HRV 7") } == true }
        // MLB: a live card (the first of two that start together) names the batter, from the match's own players
        main = main(League.MLB)
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.nav_scores
        // Either batter line is accepted, because the two live cards start together and either one
        // may come first.
        waitUntil(30_000) { texts(main.window.decorView).any { it in listOf("AB HOU 2 P. (2-3, .287)", "AB LAD 2 P. (2-3, .287)") } }
    }

    @Test
    fun everyLeaguesGameScreenOpensEachPage() {
        // Each entry is a league, a match id and a team alias that must appear somewhere on that
        // game's screen.
        for ((league, id, alias) in listOf(Triple(League.NFL, "nfl-match-03", "HRV"), Triple(League.NFL, "nfl-match-02", "LKB"),
                Triple(League.MLB, "mlb-match-04", "ORA"), Triple(League.MLB, "mlb-match-01", "BBM"), Triple(League.MLB, "mlb-match-07", "LKC"))) {
            val game = game(league, id)
            val tabs = game.findViewById<TabLayout>(R.id.tabLayout)!!
            // Selects each tab in turn and drains the main looper, so every page gets created at
            // least once.
            for (i in 0 until tabs.tabCount) { tabs.getTabAt(i)!!.select(); shadowOf(Looper.getMainLooper()).idle() }
            waitForText({ game.window.decorView }, alias)
        }
        // An Olympic game's tabs name their pages: the stream, then the matchup.
        val olympic = game(League.OLYMPIC, "olympic-match-01")
        val tabs = olympic.findViewById<TabLayout>(R.id.tabLayout)!!
        // An Olympic game has two pages, and their tab titles are read here in order.
        assertEquals(listOf("Stream", "Matchup"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // createFragment(0) builds a new fragment for the first position, which must be the stream
        // page.
        assertTrue(olympic.adapter!!.createFragment(0) is StreamFragment<*>)
    }

    @Test
    fun calendarPicksADayAndTheScoresShowIt() {
        val main = main(League.NBA)
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.nav_scores
        // Drains the main looper so the scores page and its calendar button exist before the
        // click.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.calendar)!!.performClick()
        // The calendar is started for a result, so the request is taken here to be answered by
        // hand below.
        val request = shadowOf(main).nextStartedActivityForResult
        val calendar = Robolectric.buildActivity(NBACalendarActivity::class.java, request.intent).setup().get()
        // The listed games start from now, so which teams come first depends on the time of day.
        waitUntil { views(calendar.window.decorView).any { it.id == R.id.background && texts(it).isNotEmpty() } }
        // Takes the last row that has texts, so the pick does not depend on which teams the list
        // happens to start with.
        val last = views(calendar.window.decorView).filter { it.id == R.id.background }.last()
        last.performClick()
        // Picking a day finishes the calendar screen.
        assertTrue(calendar.isFinishing)
        // Hands the calendar's result intent to the main screen as the answer to its request.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(calendar).resultIntent)
        // The row's first text is cut at " (", so a text such as "A vs B (7 PM)" would be searched
        // for as "A vs B".
        waitForText({ main.window.decorView }, texts(last).first().substringBefore(" ("))
    }

    @Test
    fun boxScoreOfAPastGame() {
        // Tab 0 of a past game is its box score.
        val page = page<BoxScoreFragment>(League.NBA, "nba-match-01", 0)
        waitForText({ page }, "BOS 1")
    }

    @Test
    fun streamOfALiveGame() {
        val page = page<StreamFragment<*>>(League.NBA, "nba-match-04", 1)
        // scrolled runs inside the polled lambda, so each poll moves the stream one row further
        // until the text comes into view.
        waitForText({ scrolled(page) }, "Jump ball won")
    }

    @Test
    fun matchupOfALiveGame() {
        val page = page<NBAMatchUpFragment>(League.NBA, "nba-match-04", 2)
        waitForText({ page }, "Summit Peaks")
    }

    @Test
    fun playByPlayOfALiveGame() {
        val page = page<PlayByPlayFragment<*>>(League.NBA, "nba-match-04", 3)
        waitForText({ scrolled(page) }, "Jump ball won")
    }

    @Test
    fun preGameMatchupShowsSeasonLeaders() {
        // For a game that has not started, tab 0 is the future matchup page.
        val page = page<FutureMatchUpFragment>(League.NBA, "nba-match-07", 0)
        waitForText({ scrolled(page) }, "P. BOS 1")
        // The header of a game to come shows its day.
        waitUntil { page.rootView.findViewById<TextView>(R.id.dateMatch)!!.text.isNotEmpty() }
    }

    @Test
    fun clickerCountsTapsInEveryLeague() {
        for ((league, match, team, before) in listOf(Quad(League.NBA, "nba-match-04", "nba-team-den", 98L),
                Quad(League.NFL, "nfl-match-03", "nfl-team-sf", 97L), Quad(League.MLB, "mlb-match-04", "mlb-team-hou", 98L))) {
            main(league)
            // Turned once: the screen keeps its game and team.
            val clicker = Robolectric.buildActivity(ClickerGameActivity::class.java,
                ClickerGameActivity.intent(app, match, team)).setup().recreate().get()
            val button = clicker.findViewById<View>(R.id.button)!!
            // A full tap is sent as raw touch events, down then up at the same point.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
            // The on-screen score goes from 0 to 1 after one tap.
            waitUntil { clicker.findViewById<TextView>(R.id.score)!!.text.toString() == "1" }
            var stored: Long? = null
            // Reads the stored count back from the league's own database at
            // clicker_game/match/team.
            FirebaseDatabase.getInstance(FirebaseManager.getDataSource(league).baseUrl)
                .getReference("clicker_game/$match/$team")
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    // The callback writes into a local var that the poll below reads.
                    override fun onDataChange(snapshot: DataSnapshot) { stored = snapshot.getValue(Long::class.java) }
                    override fun onCancelled(error: DatabaseError) {}
                })
            waitUntil { stored == before + 1 }
        }
    }

    /**
     * Holds four values so each case can be destructured in the for loop.
     */
    private data class Quad(val league: League, val match: String, val team: String, val before: Long)

    @Test
    fun quarterColumnsByLeague() {
        /**
         * Views are inflated with the app theme so themed attributes resolve.
         */
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        /**
         * views lists the root first, so drop(1) skips the first LinearLayout in the walk, and the
         * first TextView of each remaining LinearLayout is read as a column title.
         */
        fun titles(view: View): List<String> = views(view.findViewById<View>(R.id.scoresLayout)!!).filterIsInstance<LinearLayout>().drop(1)
            .map { ((it.getChildAt(0) as TextView).text.toString()) }
        assertEquals(listOf("Q1", "Q2", "Q3", "Q4", "T"), titles(NBAQuarterStatsView(context)))
        /**
         * MLB has inning columns before the totals, so only the last three titles are checked.
         */
        assertEquals(listOf("R", "H", "E"), titles(MLBQuarterStatsView(context)).takeLast(3))
    }

    @Test
    fun gameChatListsTheThreadAndPostsAComment() {
        main(League.NBA)
        // A logged-in user id is stored before the comments screen opens.
        Prefs.get().setLoggedObjectId("u1")
        val screen = Robolectric.buildActivity(GameCommentsActivity::class.java,
            GameCommentsActivity.intent(app, "nba-match-03", null)).setup()
        val chat = screen.get()
        waitForText({ chat.window.decorView }, "Home team by six.")
        // The posted text must show up in the thread after posting.
        post(chat, "Tip-off soon")
        waitForText({ chat.window.decorView }, "Tip-off soon")
        close(screen)
    }

    @Test
    fun anEmptyCommentIsRefusedWithNoProgress() {
        main(League.NBA)
        Prefs.get().setLoggedObjectId("u1")
        val screen = Robolectric.buildActivity(GameCommentsActivity::class.java,
            GameCommentsActivity.intent(app, "nba-match-03", null)).setup()
        val chat = screen.get()
        waitForText({ chat.window.decorView }, "Home team by six.")
        // The number of dialogs shown so far, taken after the thread has loaded.
        val shown = ShadowDialog.getShownDialogs().size
        post(chat, "   ")
        // No dialog is added for a comment of spaces only, so no progress dialog was shown for it.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        close(screen)
    }

    @Test
    fun articleCommentsListAndPost() {
        main(League.NBA)
        Prefs.get().setLoggedObjectId("u1")
        val controller = Robolectric.buildActivity(ArticleCommentsActivity::class.java,
            ArticleCommentsActivity.createIntent(app, "https://news.example/ar1")).setup()
        val screen = controller.get()
        waitForText({ screen.window.decorView }, "What a finish.")
        post(screen, "Clutch shot")
        waitForText({ screen.window.decorView }, "Clutch shot")
        close(controller)
    }

    /** Closes a comments screen as back does: its presenter ends the 15 s polling, which would run on in later tests. */
    private fun close(screen: ActivityController<out Activity>) {
        // finish() then the full pause, stop and destroy sequence, so the presenter sees the
        // screen end as it would on back.
        screen.get().finish()
        screen.pause().stop().destroy()
    }

    private fun post(screen: Activity, text: String) {
        // Types the text into the input and presses post.
        screen.findViewById<EditText>(R.id.inputText)!!.setText(text)
        screen.findViewById<View>(R.id.postCommentTextView)!!.performClick()
        // Drains the main looper so the post's work runs before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

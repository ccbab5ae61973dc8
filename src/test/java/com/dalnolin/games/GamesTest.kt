package com.dalnolin.games

import android.app.Activity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Visible texts under [view], in drawing order. */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** [view] and every view under it. */
internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Waits until [view] shows a text holding [part]. */
internal fun waitForText(view: () -> View, part: String) = try {
    waitUntil { texts(view()).any { it.contains(part) } }
} finally { println("SHOWN " + texts(view())) }

/** The main screen on [league], which starts the league's data as the app's start does. */
internal fun main(league: League): MainActivity {
    Prefs.get().currentLeague = league
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

// G1, G3-G10: the scores tab, the game screen and its pages, the clicker and the game chat, from
// the stand-in /matches and its pages' trees.
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The game screen opened with the intent the scores list builds, its tab [tab] selected. */
    private inline fun <reified F : Fragment> page(league: League, id: String, tab: Int): View {
        main(league)
        val intent = MatchActivity.intent(app, league, id, 0L, null, false, false)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val game = Robolectric.buildActivity(type, intent).setup().get() as MatchActivity
        waitUntil { game.adapter != null }
        game.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(tab)!!.select()
        waitUntil { game.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return game.supportFragmentManager.fragments.first { it is F }.requireView()
    }

    @Test
    fun scoresTabListsTodaysGamesAndACardOpensTheGame() {
        val main = main(League.NBA)
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.nav_scores
        waitForText({ main.window.decorView }, "Summit Peaks")
        val card = views(main.window.decorView).first { it.tag == "info frame" && texts(it).any { t -> t.contains("Summit Peaks") } }
        card.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NBAMatchActivity::class.java.name, intent.component!!.className)
        val game = Robolectric.buildActivity(NBAMatchActivity::class.java, intent).setup().get()
        waitForText({ game.window.decorView }, "SMP")
        assertEquals(4, game.adapter!!.itemCount)
    }

    @Test
    fun boxScoreOfAPastGame() {
        val page = page<BoxScoreFragment>(League.NBA, "nba-match-01", 0)
        waitForText({ page }, "BOS 1")
    }

    @Test
    fun streamOfALiveGame() {
        val page = page<StreamFragment<*>>(League.NBA, "nba-match-04", 1)
        waitForText({ page }, "Jump ball won")
    }

    @Test
    fun matchupOfALiveGame() {
        val page = page<NBAMatchUpFragment>(League.NBA, "nba-match-04", 2)
        waitForText({ page }, "Summit Peaks")
    }

    @Test
    fun playByPlayOfALiveGame() {
        val page = page<PlayByPlayFragment<*>>(League.NBA, "nba-match-04", 3)
        waitForText({ page }, "Jump ball won")
    }

    @Test
    fun preGameMatchupShowsSeasonLeaders() {
        val page = page<FutureMatchUpFragment>(League.NBA, "nba-match-07", 0)
        waitForText({ page }, "P. BOS 1")
    }

    @Test
    fun clickerCountsTaps() {
        main(League.NBA)
        val clicker = Robolectric.buildActivity(ClickerGameActivity::class.java,
            ClickerGameActivity.intent(app, "nba-match-04", "nba-team-den")).setup().get()
        val button = clicker.findViewById<View>(R.id.button)!!
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        waitForText({ clicker.window.decorView }, "99")
    }

    @Test
    fun gameChatListsTheThread() {
        main(League.NBA)
        val chat = Robolectric.buildActivity(GameCommentsActivity::class.java,
            GameCommentsActivity.intent(app, "nba-match-03", null)).setup().get()
        waitForText({ chat.window.decorView }, "Home team by six.")
    }
}

/*
 * Drives MainActivity through its bottom bar: news on open, then leaders, stats, scores, and
 * finally the league switch. After each tab or spinner change the main looper is idled so the
 * posted work has run before currentFragment is checked. The league is set in Prefs before the
 * activity is built, because the calendar action and the later switch both depend on it. The stats
 * expectations branch on DalnolinUtils.isNowPlayoff, so the test holds whether or not the current
 * date falls in the playoffs.
 */
package com.dalnolin.start

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalnolin.R
import com.dalnolin.app.articles.list.InstantArticlesPagerFragment
import com.dalnolin.app.calendar.NBACalendarActivity
import com.dalnolin.app.leaderboards.LeadersFragment
import com.dalnolin.app.leaguestats.LeagueStatsFragment
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.scores.ScoresFragment
import com.dalnolin.app.standings.StandingsFragment
import com.dalnolin.app.standings.playoff.PlayoffFragment
import com.dalnolin.model.property.League
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The main shell opens on news, its bottom tabs switch the content, the standings spinner's
// last entry opens the league stats, the calendar action opens the league's calendar, and the
// league switch stores the new league and keeps the scores tab.
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /**
     * Runs every task queued on the main looper; checks made before it could still see the
     * previous tab's fragment.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tabsActionsAndTheLeagueSwitch() {
        // Written before the build so the activity reads NBA when it is created.
        Prefs.get().currentLeague = League.NBA
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottomBar = main.findViewById<BottomNavigationView>(R.id.bottomBar)!!
        assertTrue(main.currentFragment is InstantArticlesPagerFragment)
        assertEquals(R.id.nav_news, bottomBar.selectedItemId)

        bottomBar.selectedItemId = R.id.nav_leaders
        idle()
        assertTrue(main.currentFragment is LeadersFragment)
        // The first two rows, each its own height, show the leaders' points.
        val leaders = main.findViewById<RecyclerView>(R.id.leadersList)!!
        // The rows fill in asynchronously: until a row is bound, findViewHolderForAdapterPosition
        // gives null, the ?. chain yields null, and the poll goes on.
        StartStandIns.waitUntil { listOf(0, 1).map { leaders.findViewHolderForAdapterPosition(it)?.itemView
            ?.findViewById<TextView>(R.id.karmaPoints)?.text?.toString() } == listOf("190 CPs", "105 CPs") }

        bottomBar.selectedItemId = R.id.nav_stats
        idle()
        // Evaluated at run time, so the expected fragment and spinner labels follow the date the
        // test runs on.
        val playoff = DalnolinUtils.isNowPlayoff(League.NBA)
        assertTrue((if (playoff) PlayoffFragment::class.java else StandingsFragment::class.java).isInstance(main.currentFragment))
        val spinner = main.findViewById<Spinner>(R.id.spinner)!!
        assertEquals(View.VISIBLE, spinner.visibility)
        // Outside the playoffs the labels are two, and lastIndex 1 selects Stats; in the playoffs
        // there are three, and lastIndex 2 still selects Stats.
        val labels = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) }
        assertEquals(if (playoff) listOf("Standings", "Playoffs", "Stats") else listOf("Standings", "Stats"), labels)
        spinner.setSelection(labels.lastIndex)
        idle()
        assertTrue(main.currentFragment is LeagueStatsFragment)

        bottomBar.selectedItemId = R.id.nav_scores
        idle()
        assertTrue(main.currentFragment is ScoresFragment)
        main.findViewById<View>(R.id.calendar)!!.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so a later read would
        // not see it again.
        assertEquals(NBACalendarActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // After the switch, the league stored in Prefs changes while the selected tab stays on
        // scores.
        main.findViewById<View>(R.id.nfl)!!.performClick()
        idle()
        assertEquals(League.NFL, Prefs.get().currentLeague)
        assertTrue(main.currentFragment is ScoresFragment)
        assertEquals(R.id.nav_scores, bottomBar.selectedItemId)
    }
}

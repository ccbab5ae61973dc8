package com.dalnolin.betting

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.leaguestats.LeagueStatsFragment
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.player.PlayerInfoActivity
import com.dalnolin.app.standings.StandingsFragment
import com.dalnolin.app.standings.playoff.PlayoffFragment
import com.dalnolin.app.teams.TeamInfoActivity
import com.dalnolin.app.teams.choose.TeamsBottomDialogFragment
import com.dalnolin.games.views
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.start.StartStandIns
import com.dalnolin.app.standings.StandingsPageFragmentAdapter
import com.dalnolin.system.PlayoffManager
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

// Standings, playoffs, league stats, the team page, the quick team picker, the player page.
@RunWith(RobolectricTestRunner::class)
class StandingsTeamsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    /** Waits on the main looper, its clock running (the screens post delayed work). */
    private fun waitUntil(done: () -> Boolean) = StartStandIns.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The lists drawn on screen (a pager's other pages lie outside it). */
    private fun lists(view: View): List<RecyclerView> = when {
        view is RecyclerView && !(view.isShown && view.getGlobalVisibleRect(Rect())) -> emptyList()
        view is ViewGroup -> listOfNotNull(view as? RecyclerView) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun standingsTab(): MainActivity {
        Prefs.get().currentLeague = League.NBA
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.nav_stats
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun team(serverId: String): Team {
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        waitUntil { Session.get().teamDao.loadAll().any { it.serverId == serverId } }
        return Session.get().teamDao.loadAll().first { it.serverId == serverId }
    }

    // The Standings tab's Division page lists every team a row, grouped by the league's
    // divisions in their fixed order; a row's tap opens the team's page.
    @Test
    fun standingsShowATeamARowByDivision() {
        DateTimeUtils.setCurrentMillisFixed(DateTime(DateTime.now().year, 12, 1, 12, 0).millis) // outside the playoffs
        val main = standingsTab()
        assertTrue(main.currentFragment is StandingsFragment)
        lateinit var list: RecyclerView
        waitUntil { lists(main.window.decorView).firstOrNull()?.takeIf { it.childCount > 1 }?.also { list = it } != null }
        val adapter = list.adapter as StandingsPageFragmentAdapter
        assertEquals(listOf("Harbor Hawks", "Summit Peaks", "Coral Suns", "Skyline Knights", "Canyon Stars", "Desert Flames"),
            (0 until adapter.itemCount).map { adapter.getItem(it).name })
        assertEquals("Summit Peaks", list.getChildAt(1).findViewById<TextView>(R.id.team_market)!!.text)
        assertTrue(list.getChildAt(1).top >= list.getChildAt(0).bottom)
        list.getChildAt(0).performClick()
        assertEquals(TeamInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    // Inside the playoff window the tab opens the bracket: rounds as tabs, the series with their games.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun thePlayoffBracketShowsRoundsAndSeries() {
        DateTimeUtils.setCurrentMillisFixed(DateTime(DateTime.now().year, 5, 10, 12, 0).millis)
        val main = standingsTab()
        assertTrue(main.currentFragment is PlayoffFragment)
        waitUntil { texts(main.window.decorView).contains("#1 Harbor Hawks (3)") }
        val shown = texts(main.window.decorView)
        assertTrue(shown.containsAll(listOf("First round", "Semifinals", "Conference", "Finals", "#1 Skyline Knights (1)", "101", "100")))
        // The series wins show: the team's label fits its one line.
        val label = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "#1 Harbor Hawks (3)", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, (label.first() as TextView).lineCount)
        // Each row holds one copy of its layout: the logos show, no colour swatch over them.
        assertTrue(views(main.window.decorView).none { it.id == R.id.firstTeamColor && it.isShown })
    }

    // The playoff window comes from the database's dates (NBA 14.04-20.06), not the defaults (to 01.09).
    @Test
    fun thePlayoffWindowFollowsTheDatabaseDates() {
        Robolectric.buildActivity(android.app.Activity::class.java).setup()
        waitUntil { PlayoffManager.getPrefs()?.getString("nba_end_playoff", null) != null }
        val year = DateTime.now().year
        DateTimeUtils.setCurrentMillisFixed(DateTime(year, 5, 10, 12, 0).millis)
        assertTrue(PlayoffManager.isPlayOffNow(League.NBA))
        DateTimeUtils.setCurrentMillisFixed(DateTime(year, 7, 1, 12, 0).millis)
        assertFalse(PlayoffManager.isPlayOffNow(League.NBA))
    }

    // The spinner's Stats entry lists the leaders of each category; a player's tap opens his page.
    @Test
    fun leagueStatsListLeadersAndOpenThePlayer() {
        val main = standingsTab()
        main.findViewById<Spinner>(R.id.spinner)!!.apply { setSelection(adapter.count - 1) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.currentFragment is LeagueStatsFragment)
        waitUntil { texts(main.window.decorView).contains("30.1") }
        assertTrue(texts(main.window.decorView).containsAll(listOf("Player\nBOS 1", "Player\nNYC 1", "27.8", "29.1")))
        val row = lists(main.window.decorView).flatMap { outer -> lists(outer).filter { it !== outer } }.first()
        row.getChildAt(0).performClick()
        assertEquals(PlayerInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    // A team's page shows its info, schedule, news and roster; Follow is stored and shown.
    @Test
    fun theTeamPageShowsItsTabsAndFollowIsStored() {
        val team = team("nba-team-bos")
        val page = Robolectric.buildActivity(TeamInfoActivity::class.java, TeamInfoActivity.intent(app, team)).setup().get()
        val root = page.window.decorView
        // The page opens on the News tab, its Info and Roster tabs beside it.
        waitUntil { texts(root).containsAll(listOf("Courtside", "Coach Hawks", "Boston Arena", "L  95-102", "Player BOS 1")) }
        assertTrue(texts(root).containsAll(listOf("Harbor Hawks", "Info", "News", "Roster", "See all")))
        // The roster row's jersey number, in the team colour, on a ground of another colour.
        val number = page.findViewById<TextView>(R.id.playerJerseyNumberValue)!!
        assertEquals("7", number.text)
        assertTrue(((number.parent as View).background as? GradientDrawable)?.color?.defaultColor.let { it != null && it != number.currentTextColor })
        val schedule = page.findViewById<RecyclerView>(R.id.scheduleList)!!
        waitUntil { schedule.childCount == 5 && schedule.getChildAt(1).top >= schedule.getChildAt(0).bottom }

        val follow = page.findViewById<ToggleButton>(R.id.followBtn)!!
        follow.performClick()
        waitUntil { Session.get().teamDao.load(team.id).following }
        assertEquals("Following", follow.text.toString())
        follow.performClick()
        waitUntil { !Session.get().teamDao.load(team.id).following }
        // An Olympic team has no page: it closes at once.
        team.league = League.OLYMPIC
        assertTrue(Robolectric.buildActivity(TeamInfoActivity::class.java, TeamInfoActivity.intent(app, team)).setup().get().isFinishing)
    }

    // The Scores tab's teams icon opens the picker: a row a team under its division; a tap opens the team.
    @Test
    fun theQuickTeamPickerListsTeamsAndOpensOne() {
        Prefs.get().currentLeague = League.NBA
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val picker = TeamsBottomDialogFragment.newInstance(Prefs.get().currentLeague)
        picker.show(main.supportFragmentManager, "teams_dialog")
        lateinit var list: RecyclerView
        waitUntil { picker.view?.findViewById<RecyclerView>(R.id.listView)?.takeIf { it.childCount >= 4 }?.also { list = it } != null }
        assertTrue(texts(list).containsAll(listOf("Atlantic", "Harbor Hawks", "Central", "Summit Peaks")))
        list.getChildAt(1).performClick()
        assertEquals(TeamInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        picker.dismiss()
    }

    // A player's page, on his team's colour, shows his info, news and stats pages.
    @Test
    fun thePlayerPageShowsInfoNewsAndStats() {
        val team = team("nba-team-bos")
        val page = Robolectric.buildActivity(PlayerInfoActivity::class.java,
            PlayerInfoActivity.intent(app, "nba-player-bos-1", team.id, League.NBA)).setup().get()
        val root = page.window.decorView
        waitUntil { texts(root).containsAll(listOf("Player BOS 1", "Info", "News", "Stats")) && lists(root).any { it.childCount > 0 } }
        assertEquals(team.awayTeamColor, (root.background as ColorDrawable).color)
        // Info rows, the player's news (an article two hours old) and the season stats tables.
        assertTrue(texts(root).containsAll(listOf("HBH · #7 · G", "Height", "6'4\"", "College", "State University", "Averages", "'25-'26 HBH")))
        assertEquals("3", texts(root).let { it[it.indexOf("Experience") + 1] }) // the server's years, not the missing value's "--"
        assertTrue(texts(root).containsAll(listOf("10.6/22.6", "445/949", "FG%"))) // field goals made/attempted, a game and in all, and the percentage's title
        assertTrue(texts(root).any { it.startsWith("NBA") && it.endsWith("2h") })
    }
}

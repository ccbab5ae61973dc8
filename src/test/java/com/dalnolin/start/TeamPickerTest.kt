/*
 * Drives the team picker through Robolectric. It builds TeamsChooseActivity with its intent and
 * finds the NBA page among its fragments, then waits for that page's list to fill and taps the
 * first team cell. It checks the follow in both Prefs and the Team row, then presses Done and
 * checks that MainActivity starts while the picker finishes. The Done item is read before any tap,
 * so the same reference shows its visibility change.
 */
package com.dalnolin.start

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.teams.choose.TeamViewHolder
import com.dalnolin.app.teams.choose.TeamsChooseActivity
import com.dalnolin.app.teams.choose.TeamsListFragment
import com.dalnolin.app.teams.choose.TeamsSectionsAdapter
import com.dalnolin.model.property.League
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The picker as the splash opens it lists the league's teams from the stand-in's /teams,
// a tap follows a team (saved in Prefs), and Done, shown once a team is followed, opens main.
@RunWith(RobolectricTestRunner::class)
class TeamPickerTest {

    @Test
    fun aPickedTeamIsSavedAndDoneOpensMain() {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume, so the toolbar menu and the
        // fragments exist by the next lines.
        val controller = Robolectric.buildActivity(
            TeamsChooseActivity::class.java, TeamsChooseActivity.intent(app, null, false, true)
        ).setup()
        val picker = controller.get()
        val done = picker.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.done)
        // No team is followed yet, so Done must start hidden.
        assertFalse(done.isVisible)

        // Each TeamsListFragment carries its league under "league_key". first() throws when no
        // page is for NBA, which fails the test.
        val page = picker.supportFragmentManager.fragments.filterIsInstance<TeamsListFragment>()
            .first { (it.arguments!!.getSerializable("league_key") as League) == League.NBA }
        val list = page.requireView().findViewById<RecyclerView>(R.id.listView)!!
        // Both counts are needed: the adapter can hold items before the RecyclerView has laid out
        // any child, and the cells below are read from laid-out children.
        StartStandIns.waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        // The six season teams of the stand-in's NBA tree, by division, then name, under division headers.
        val adapter = list.adapter as TeamsSectionsAdapter
        // mapNotNull keeps only rows for which getTeam gives a team, so the header rows drop out
        // and the six names stay in adapter order.
        assertEquals(
            listOf("Harbor Hawks", "Summit Peaks", "Skyline Knights", "Canyon Stars", "Coral Suns", "Desert Flames"),
            (0 until adapter.itemCount).mapNotNull { adapter.getTeam(it)?.name })
        // Only laid-out children are inspected, and filterIsInstance skips other holders, so
        // first() is the top visible team cell.
        val cells = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<TeamViewHolder>()

        // The model is taken before the click, so the expected serverId is fixed before the click
        // can change anything.
        val team = cells.first().model!!
        cells.first().itemView.performClick()
        // Following is saved asynchronously, hence the wait. The set must be exactly this team's
        // serverId.
        StartStandIns.waitUntil { Prefs.get().getFollowingTeams(League.NBA) == setOf(team.serverId) }
        // The same follow must also show in the Team table row, loaded by its local id.
        assertTrue(Session.get().teamDao.load(team.id).following)
        StartStandIns.waitUntil { done.isVisible }

        // The handler is called directly instead of through a menu tap. idle() then runs what it
        // posted to the main looper before the started intent is read.
        picker.onMenuItemClick(done)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        assertTrue(picker.isFinishing)
    }
}

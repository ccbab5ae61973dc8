/*
 * Drives MainActivity and SettingsActivity under Robolectric to check three push-related flows. In
 * the first, the notifications icon requests POST_NOTIFICATIONS and then opens the notification
 * settings. In the second, a row click in the NBA game-options list writes the preference and the
 * user tags held in PushSDK's settings store. In the third, a CCTrigger sync puts a points Alert
 * into the resumed activity's decor view. Each activity is built with setup(), so it is created,
 * started and resumed before any click, and results that may not hold yet when the triggering call
 * returns are polled with waitUntil.
 */
package com.dalnolin.profile

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.settings.SettingsActivity
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.start.StartStandIns.waitUntil
import com.dalnolin.util.CCTrigger
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.tapadoo.alerter.Alert
import com.velsarix.android.PushSDK
import com.velsarix.android.enums.PNSettingsKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Push settings and their tags, the points banner, the notification permission.
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    /**
     * The Robolectric application shared by every test: its shadow grants the permission and its
     * resources supply the expected strings and the preference key.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theNotificationsIconAsksForThePermissionThenOpensPushSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.notifications)!!.performClick()
        // Robolectric records the request instead of showing a dialog, so the test reads it back
        // and later answers it with the same request code.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // The grant is recorded before the result is delivered, so any permission check the
        // activity makes while handling the result sees it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, next.component!!.className)
        // getBooleanExtra defaults to false here, so a missing EXTRA_NOTIFICATION fails the
        // assertion just as a false value would.
        assertTrue(next.getBooleanExtra(SettingsActivity.EXTRA_NOTIFICATION, false))
    }

    @Test
    fun pushSettingsListTheGameOptionsAndTagTheFollowedTeamsByTheChoice() {
        // A followed NBA team with alias PSH is stored both in the DAO and in Prefs' following
        // set, so each tag checked below has a team alias to start with.
        Session.get().teamDao.insert(Team().apply { serverId = "t-push"; alias = "PSH"; league = League.NBA; following = true })
        Prefs.get().updateFollowingTeams(setOf("t-push"), League.NBA)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.intent(app, true)).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.notificationList)!!
        // Waiting for all five rows keeps the view-holder lookups below from running against a
        // list that is still empty.
        waitUntil { list.adapter?.itemCount == 5 }
        val titles = app.resources.getStringArray(R.array.nba_settings_notifications_titles)
        assertEquals(titles[0], list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title)!!.text)

        // The test expects the row at position 3 to store "_match_start" under the NBA
        // team-notifications key in default shared preferences.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val key = app.getString(R.string.nba_preferences_team_notifications)
        assertEquals("_match_start", PreferenceManager.getDefaultSharedPreferences(app).getString(key, null))
        // The tags are stored as quoted key:boolean pairs. The wait uses the match_end entry, and
        // the next assertion expects the chosen option true, another option false and a
        // league-plus-alias tag NBA_PSH.
        waitUntil { PushSDK.settings.store.get(PNSettingsKey.USER_TAGS.key)?.contains("\"PSH_match_end\":false") == true }
        val tags = PushSDK.settings.store.get(PNSettingsKey.USER_TAGS.key)!!
        assertTrue(tags, tags.contains("\"PSH_match_start\":true") && tags.contains("\"PSH_scoring_plays\":false") && tags.contains("NBA_PSH"))
        // The chosen row's selectIcon is polled because the list may show the selection only after
        // the click returns.
        waitUntil { list.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<View>(R.id.selectIcon)?.visibility == View.VISIBLE }
    }

    @Test
    fun anEarnedTriggerShowsThePointsBannerOnTheResumedScreen() {
        // A signed-in user id is stored before the activity is built, so both the activity and the
        // trigger sync run with user u1.
        Prefs.get().setLoggedObjectId("u1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CCTrigger.syncTrigger(CCTrigger.readArticle, "article-9")
        val decor = main.window.decorView as ViewGroup
        // The banner is searched for among the decor view's direct children, and the lambda runs
        // the search again on each call, so polling sees the Alert once it is added.
        val banner = { (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<Alert>().firstOrNull() }
        waitUntil { banner() != null }
        // The expected text is formatted with the trigger's own points value, so the check follows
        // any change to readArticle's points.
        assertEquals(app.getString(R.string.earned_one_point, CCTrigger.readArticle.points), banner()!!.text.text)
    }
}

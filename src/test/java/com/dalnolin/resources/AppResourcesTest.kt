package com.dalnolin.resources

import android.app.Application
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceManager
import com.dalnolin.R
import com.dalnolin.app.settings.notification.setting.MLBNotificationSetting
import com.dalnolin.app.settings.notification.setting.NBANotificationSetting
import com.dalnolin.app.settings.notification.setting.NFlNotificationSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's DalnolinApp is not in the build yet: a plain Application hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val res = context.resources

    @Test
    fun formattedStringsTakeTheArgumentsTheirCallersPass() {
        // BettingFragment passes (Int, String), BettingHistoryViewHolder (String, String).
        assertEquals("100 points on +3.5", context.getString(R.string.betting_cps, 100, "+3.5"))
        assertEquals("Spread: LAL", context.getString(R.string.betting_history_info, "Spread", "LAL"))
        // PredictionsView passes an Int percentage; the literal % must survive.
        assertEquals("Correct! Only 12% of players are still in the game.",
            context.getString(R.string.congrats_correctly_prediction, 12))
        // ScoreItemControlView passes "" as well as "(3)".
        assertEquals("Discuss ", context.getString(R.string.discuss, ""))
        assertEquals("2 other players", res.getQuantityString(R.plurals.players, 2, 2))
    }

    @Test
    fun notificationListsAreParallelAndHoldEachLeaguesDefault() {
        for (setting in listOf(NBANotificationSetting(), MLBNotificationSetting(), NFlNotificationSetting())) {
            val values = res.getStringArray(setting.gamesValues)
            assertEquals(values.size, res.getStringArray(setting.gamesTitles).size)
            assertEquals(values.size, res.getStringArray(setting.gamesSubTitles).size)
            assertTrue(setting.gamesPrefsDefaultValue in values)
            val keys = res.getStringArray(setting.interestsPrefsKeys)
            assertEquals(keys.size, res.getStringArray(setting.interestTitles).size)
            assertEquals(keys.size, res.getStringArray(setting.interestSubTitles).size)
        }
        // MainActivity skips "none" when it lists the NBA team mode.
        assertTrue("none" in res.getStringArray(R.array.nba_settings_notifications_values))
        // The interest keys are the preference keys that PushManager reads.
        assertEquals(context.getString(R.string.nba_preferences_clutchmoments),
            res.getStringArray(R.array.nba_interests_notifications_keys)[0])
        // DalnolinApp migrates old settings to these keys.
        assertEquals("nba_preference_team_notifications", context.getString(R.string.nba_preferences_team_notifications))
        assertEquals("nba_clutch_moments_notifications", context.getString(R.string.nba_preferences_clutchmoments))
    }

    @Test
    fun settingsScreenHasTheEntriesSettingsFragmentFindsByKey() {
        val screen = PreferenceManager(context).inflateFromResource(context, R.xml.settings, null)
        assertNotNull(screen.findPreference(context.getString(R.string.edit_profile)))
        assertNotNull(screen.findPreference(context.getString(R.string.remove_ads)))
        val qa = (0 until screen.preferenceCount).map { screen.getPreference(it) }
            .filterIsInstance<PreferenceCategory>()
            .singleOrNull { it.title == context.getString(R.string.qa_section_title) }
        assertNotNull(qa)
    }

    @Test
    fun drawablesHaveTheKindAndSizeTheirUsersNeed() {
        // ClickerGameActivity casts the boost background to start it.
        assertTrue(ContextCompat.getDrawable(context, R.drawable.boost_mode_background) is AnimationDrawable)
        // Compose painterResource reads only vectors and bitmaps.
        assertTrue(ContextCompat.getDrawable(context, R.drawable.ic_done_white_24dp) is VectorDrawable)
        assertTrue(ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_white_24dp) is VectorDrawable)
        // Item decorations draw at the intrinsic height; an ImageSpan takes its size from the drawable.
        assertTrue(ContextCompat.getDrawable(context, R.drawable.divider_decoration)!!.intrinsicHeight > 0)
        assertTrue(ContextCompat.getDrawable(context, R.drawable.ic_nfl_ball_possession)!!.intrinsicWidth > 0)
    }
}

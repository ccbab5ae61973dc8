package com.dalnolin.start

import android.app.Application
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dalnolin.R
import com.dalnolin.app.onboarding.OnboardingActivity
import com.dalnolin.app.onboarding.OnboardingPageFragment
import com.dalnolin.app.teams.choose.TeamsChooseActivity
import com.dalnolin.util.Prefs
import com.dalnolin.firebase.FirebaseManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Onboarding shows three pages; next advances and on the last page skips to the team picker
// (no league set yet); opening the screen marks onboarding as shown.
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    // Stopping the last screen takes the league databases offline (FirebaseOnlineAndTeamUpdatesManager);
    // their clients outlive this test's Application in the test JVM, so they are put back online.
    @After
    fun databasesBackOnline() {
        FirebaseManager.goOnline()
    }

    @Test
    fun nextWalksThreePagesThenOpensTheTeamPicker() {
        assertFalse(Prefs.get().isOnboardingShowed)
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val screen = controller.get()
        assertTrue(Prefs.get().isOnboardingShowed)

        val pager = screen.findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(3, pager.adapter!!.count)
        val titles = listOf(R.string.onboarding_first_title, R.string.onboarding_second_title, R.string.onboarding_third_title)
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            val shown = screen.supportFragmentManager.fragments.filterIsInstance<OnboardingPageFragment>()
                .single { it.position == page }
            assertEquals(app.getString(titles[page]), shown.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
            assertNull(shadowOf(screen).nextStartedActivity)
            screen.findViewById<TextView>(R.id.next)!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        val picker = shadowOf(screen).nextStartedActivity
        assertEquals(TeamsChooseActivity::class.java.name, picker.component!!.className)
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
    }
}

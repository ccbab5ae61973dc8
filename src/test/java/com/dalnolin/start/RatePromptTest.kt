/*
 * Registers the feedback library's launch counter and resume watcher on a plain Application, wired
 * to show the rating prompt after 3 days and 3 launches. Launches are full create-to-destroy
 * cycles. The install timestamp in FeedbackPreferences is backdated between launches so the day
 * threshold passes without real time elapsing. A rating of 2 leads to the feedback dialog, whose
 * submission is polled for in WebStandIn.SLACK_MESSAGES.
 */
package com.dalnolin.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dalnolin.standin.WebStandIn
import com.dalnolin.util.DalnolinUtils
import com.github.welrenia.feedbackhelper.ActivityOnResumeWatcher
import com.github.welrenia.feedbackhelper.AppLaunchIncrementer
import com.github.welrenia.feedbackhelper.FeedbackHelper
import com.github.welrenia.feedbackhelper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// The rate prompt, wired as DalnolinApp wires it (3 days and 3 launches), appears once both
// thresholds are passed; a low rating asks for feedback, which is posted to the Slack stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatePromptTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartStandIns.setUp(app)
        // Cleared so that single() below sees only this test's message.
        WebStandIn.SLACK_MESSAGES.clear()
    }

    /**
     * The theme is set on the activity before setup creates it, so the screen is built with the
     * app's theme.
     */
    private fun launch() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.dalnolin.R.style.AppTheme) }
        .setup().pause().stop().destroy()

    @Test
    fun thePromptWaitsForDaysAndLaunchesThenSendsTheFeedback() {
        app.registerActivityLifecycleCallbacks(AppLaunchIncrementer())
        // The callback runs on each resume, and the library decides from the stored counts whether
        // to show the prompt.
        app.registerActivityLifecycleCallbacks(ActivityOnResumeWatcher({ activity ->
            FeedbackHelper.from(activity).daysFromInstall(3).launchTimes(3)
                .showRatingAlertWithChecksConditions({ rating, message -> DalnolinUtils.sendFeedbackToSlack(rating, message) }, -1)
        }, arrayOf<Class<out Activity>>()))

        // Launches 1 and 2 right after the install; then the install is backdated by 4 days, and
        // launch 3 is not yet more than 3.
        repeat(2) { launch() }
        val prefs = app.getSharedPreferences("FeedbackPreferences", Context.MODE_PRIVATE)
        // 4 × 86,400,000 ms = 345,600,000 ms back. commit writes synchronously, so the next launch
        // reads the new timestamp.
        prefs.edit().putLong("app_install_timestamp", System.currentTimeMillis() - 4 * 86_400_000L).commit()
        launch()
        // No dialog has been created yet, even though the day threshold is now passed.
        assertNull(ShadowDialog.getLatestDialog())

        // The fourth launch passes both: the prompt shows on resume.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.dalnolin.R.style.AppTheme) }.setup()
        // The prompt is expected as the latest dialog right after setup's resume.
        val rate = ShadowDialog.getLatestDialog() as AlertDialog
        // Setting a low rating is expected to open the feedback dialog, which then becomes the
        // latest dialog.
        rate.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 2f

        val feedback = ShadowDialog.getLatestDialog() as AlertDialog
        feedback.findViewById<EditText>(R.id.edittext)!!.setText("Scores load slowly")
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        StartStandIns.waitUntil { WebStandIn.SLACK_MESSAGES.isNotEmpty() }
        val text = org.json.JSONObject(WebStandIn.SLACK_MESSAGES.single()).getString("text")
        // substringBeforeLast('\n') drops the message's final line, so only the rating line and
        // the feedback text are compared.
        assertEquals("Rating: 2\nScores load slowly", text.substringBeforeLast('\n'))
        screen.pause().stop().destroy()
    }
}

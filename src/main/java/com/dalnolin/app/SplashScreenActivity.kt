/*
 * Decides where a launch goes: a deep link in the intent data routes straight to game comments, a
 * match stream or an article, and otherwise the screen waits for the A/B test stream before
 * opening onboarding, the team picker or the main screen. onCreate closes a duplicate launcher
 * instance, injects dependencies, sets the layout and then calls openDefault, which tries
 * intentHaveDeeplink first. The subscription field is shared by openDefault and onDestroy, so a
 * pending wait is dropped when the activity dies. Every path that routes somewhere also finishes
 * the splash with a fade transition.
 */
package com.dalnolin.app

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.enableEdgeToEdge
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity

import com.dalnolin.R
import com.dalnolin.app.articles.detail.InstantArticleActivity
import com.dalnolin.app.comments.GameCommentsActivity
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.match.main.MatchActivity
import com.dalnolin.app.onboarding.OnboardingActivity
import com.dalnolin.app.teams.choose.TeamsChooseActivity
import com.dalnolin.di.Injector
import com.dalnolin.model.property.League
import com.dalnolin.system.ABTestManager
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Prefs
import com.ironsource.mediationsdk.IronSource

import javax.inject.Inject

import rx.Subscription

class SplashScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var abTestManager: ABTestManager

    private var abTestSubscription: Subscription? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Don't start a second instance when the app is relaunched from the launcher
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(Intent.ACTION_MAIN, ignoreCase = false)) {
            finish()
            return
        }

        // Injection must come before openDefault, which reads the lateinit abTestManager.
        Injector.appComponent.inject(this)

        setContentView(R.layout.activity_splashcreen)

       openDefault()
    }

    public override fun onStart() {
        super.onStart()
        // Initialises the IronSource SDK for interstitial ads each time the activity becomes
        // visible.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL)

    }

    override fun onDestroy() {
        // Cancels a pending A/B wait so its callback cannot start screens after the activity is
        // gone.
        abTestSubscription?.unsubscribe()
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of intent return this newer one, not the one that created the activity.
        setIntent(intent)
    }

    @MainThread
    private fun openDefault() {
        // A handled deep link has already finished the activity, so no A/B wait is set up.
        if (intentHaveDeeplink()) return
        // Drops any earlier subscription so only one callback can route the user.
        if (abTestSubscription != null) {
            abTestSubscription!!.unsubscribe()
        }
        // The callback runs on each emission. Only a successful true result routes, while false or
        // a failed result leaves the subscription waiting for a later emission.
        abTestSubscription = abTestManager.completeStream.subscribe { result ->
            if (result.getOrDefault(false)) {
                // Unsubscribing first stops a later emission from routing a second time.
                abTestSubscription?.unsubscribe()
                if (Prefs.get().isOnboardingShowed) {
                    displayTeamPicker()
                } else {
                    AnalyticManager.trackSourceIfNotSet("organic")
                    val state = abTestManager.state
                    // For users who have not seen onboarding, the test state decides whether they
                    // skip it and go to the team picker.
                    if (state!!.removeOnBoarding) {
                        displayTeamPicker()
                    } else {
                        this@SplashScreenActivity.startActivity(OnboardingActivity.intent(this@SplashScreenActivity))
                    }
                }
                // Finishing after starting the next screen keeps the splash out of the back stack.
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    private fun displayTeamPicker() {
        // If user never choose a team, we need to launch the Team Picker View
        if (Prefs.get().teamsSize == 0) {
            val intent = TeamsChooseActivity.intent(this, null, false, true)
            // The target starts in a task, and any activities above an existing instance of it are
            // cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            // We reset the calendar status if user follows no NBA team
            if (Prefs.get().getFollowingTeams(League.NBA).isEmpty()) {
                Prefs.get().deleteCalendarSync()
            }

            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Returns true once it has handled the link and finished the activity, and false to let A/B
     * routing continue. The route comes from the type query parameter, or from the URI host when
     * that parameter is absent. For example, a URI with host news and no type parameter takes the
     * news branch.
     */
    private fun intentHaveDeeplink(): Boolean {
        if (intent.data == null) {
            return false
        }
        val data = intent.data
        val type = data!!.getQueryParameter("type") ?: data.host ?: return false
        when (type) {
            "clutchboard" -> {
                AnalyticsUtils.commentDeepLinkClicked()
                val commentSourceId = data.getQueryParameter("threadSourceId") ?: ""
                val commentId = data.getQueryParameter("commentId")
                val commentSourceType = data.getQueryParameter("threadType")
                // Comments open only when threadSourceId and threadType are both non-empty.
                // Otherwise the method returns false and normal routing runs. commentId may be
                // null.
                if (!TextUtils.isEmpty(commentSourceId) && !TextUtils.isEmpty(commentSourceType)) {
                    startActivity(GameCommentsActivity.intent(this, commentSourceId, commentId))
                } else {
                    return false
                }
            }
            "stream" -> {
                AnalyticsUtils.streamDeepLinkClicked()
                val sport = data.getQueryParameter("sport")
                val matchId = data.getQueryParameter("matchId")
                val streamId = data.getQueryParameter("streamId")
                val prediction = data.getBooleanQueryParameter("prediction", false)
                // mlb, nfl and oly pick their own match screens, and a missing, empty or other
                // sport falls back to the NBA screen. prediction is false when the parameter is
                // absent.
                if (sport != null && sport.isEmpty().not()) {
                    when (sport) {
                        "mlb" -> startActivity(MatchActivity.intentMLB(this, matchId, null, streamId, true, prediction))
                        "nfl" -> startActivity(MatchActivity.intentNFL(this, matchId, null, streamId, true, prediction))
                        "oly" -> startActivity(MatchActivity.intentOlympic(this, matchId, null, streamId, true, prediction))
                        else -> startActivity(MatchActivity.intentNBA(this, matchId, null, streamId, true, prediction))
                    }
                } else {
                    startActivity(MatchActivity.intentNBA(this, matchId, null, streamId, true, prediction))
                }
            }
            "news" -> {
                AnalyticsUtils.newsDeepLinkClicked()
                // With an articleId the article opens in the app. Without one, the url parameter
                // is handed to openLink.
                if (TextUtils.isEmpty(intent.data!!.getQueryParameter("articleId")).not()) {
                    startActivity(InstantArticleActivity.intent(this, data.getQueryParameter("articleId")))
                } else {
                    DalnolinUtils.openLink(packageManager, this, data.getQueryParameter("url"), true)
                }
            }
            "article" -> {
                AnalyticsUtils.newsDeepLinkClicked()
                startActivity(InstantArticleActivity.intent(this, data.getQueryParameter("articleId")))
            }
            else -> {
                // An unknown type still counts as handled: the splash closes without opening any
                // screen.
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                return true
            }
        }

        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        return true
    }
}

/*
 * Turns taps on push notifications from the velsarix SDK into activity launches, and shows in-app
 * alerts on whichever activity is in the foreground. A tap's payload goes through
 * processNotificationPayload, which uses getActivityClass to pick the target screen, adds extras
 * and starts it in a fresh task. The activity lifecycle callbacks keep currentActivity, which the
 * confetti and points alerts draw on. Betting pushes leave a flag and their payload in Prefs, and
 * onActivityResumed reads them later. Creating the handler registers it for both lifecycle
 * callbacks and EventBus, and onTerminate undoes both registrations.
 */
package com.dalnolin.app.pushes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.dalnolin.R
import com.dalnolin.app.DalnolinApp
import com.dalnolin.app.SplashScreenActivity
import com.dalnolin.app.WebActivity
import com.dalnolin.app.articles.detail.InstantArticleActivity
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.match.main.MLBMatchActivity
import com.dalnolin.app.match.main.NBAMatchActivity
import com.dalnolin.app.match.main.NFLMatchActivity
import com.dalnolin.app.match.main.OlympicMatchActivity
import com.dalnolin.app.widget.alert.ConfettiAlerter
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.Prefs
import com.dalnolin.util.events.DataChangedEvent
import com.dalnolin.util.events.TriggerChangedEvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velsarix.android.callbacks.PNNotificationLifecycleCallbacks
import com.velsarix.android.models.PNNotification
import com.velsarix.android.models.PNNotificationInteraction
import com.tapadoo.alerter.Alerter

import java.util.HashMap
import java.util.Locale

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NotificationsOpenedHandler(private val app: DalnolinApp) : Application.ActivityLifecycleCallbacks,
    PNNotificationLifecycleCallbacks
{
    // Only fields marked with @Expose are read from the meta JSON, so any other NotificationData
    // field keeps its default.
    private val gson: Gson by lazy { GsonBuilder().excludeFieldsWithoutExposeAnnotation().create() }

    // Holds the resumed activity, or null between a pause and the next resume, so alerts are only
    // raised on a visible screen.
    private var currentActivity: Activity? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
        EventBus.getDefault().register(this)
    }

    // Must be called to balance the registrations made in init, or the application and EventBus
    // keep referring to this handler.
    fun onTerminate() {
        app.unregisterActivityLifecycleCallbacks(this)
        EventBus.getDefault().unregister(this)
    }

    override fun onPushSDKDidReceiveNotificationDestination(
        destination: String,
        interaction: PNNotificationInteraction
    ): Boolean {
        processNotificationPayload(interaction.notification.data)
        // Returns true for every payload, whichever branch handled it.
        return true
    }

    override fun onPushSDKDidReceiveRemoteNotification(notification: PNNotification) {
    }

    private fun processNotificationPayload(notificationData: HashMap<String, JsonElement>) {
        // A missing landing_url gives a null url, and the web view intent still carries it.
        val url = notificationData[LANDING_URL]?.jsonPrimitive?.content
        val metaElement = notificationData[META]
        // Pushes without meta data open the landing url in a web view
        if (metaElement == null || metaElement is JsonNull) {
            AnalyticsUtils.newsPushClicked()
            Intent(app, WebActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .apply {
                    applyFromPushFlag()
                    applyNewTaskFlags()
                }
                .let(app::startActivity)
            return
        }
        // The meta element is turned back into text and parsed again with Gson, so it must be a
        // JSON object that matches NotificationData.
        val metaData = gson.fromJson(metaElement.toString(), NotificationData::class.java)
        if (metaData.isBetting) {
            AnalyticsUtils.betPushClicked()
            // Saving the flag and the whole payload lets the next resumed activity that isn't the
            // splash screen show the confetti.
            Prefs.get().saveCongratulateBetting()
            Prefs.get().saveBettingJsonPush(notificationData.toString())
        }
        val activity = getActivityClass(metaData)
        val intent = Intent(app, activity)
        // Only the first non-empty field, in this order, adds its data. getActivityClass ranks
        // deep and branch links above the match id, so a push with both a match id and a deep link
        // opens SplashScreenActivity carrying only matchServerId.
        if (!TextUtils.isEmpty(metaData.articleSourceLink)) {
            intent.putExtra(EXTRA_ARTICLE_URL, metaData.articleSourceLink)
        } else if (!TextUtils.isEmpty(metaData.matchSportRadarId)) {
            AnalyticsUtils.matchPushClicked()
            intent.putExtra(EXTRA_MATCH_SERVER_ID, metaData.matchSportRadarId)
        } else if (!TextUtils.isEmpty(metaData.deepLink)) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(metaData.deepLink)
        } else if (!TextUtils.isEmpty(metaData.branchLink)) {
            intent.putExtra(EXTRA_BRANCH, metaData.branchLink)
                .putExtra(EXTRA_BRANCH_NEW_SESSION, true)
        }
        // Every push with meta gets the prediction extra, even when it is false.
        intent.putExtra(EXTRA_PREDICTION, metaData.isPrediction)
        intent.applyFromPushFlag()
        // The start happens from the application context, which needs NEW_TASK, and CLEAR_TASK
        // discards the existing back stack.
        intent.applyNewTaskFlags()
        app.startActivity(intent)
    }

    // Precedence is article link, then deep or branch link, then match id, with MainActivity when
    // none of them match.
    private fun getActivityClass(metaData: NotificationData): Class<out Activity> {
        when {
            !TextUtils.isEmpty(metaData.articleSourceLink) -> {
                return InstantArticleActivity::class.java
            }
            !TextUtils.isEmpty(metaData.deepLink) || !TextUtils.isEmpty(metaData.branchLink) -> {
                return SplashScreenActivity::class.java
            }
            !TextUtils.isEmpty(metaData.matchSportRadarId) -> {
                // A match push without a sport opens the NBA screen.
                val sport = metaData.sport ?: return NBAMatchActivity::class.java
                when {
                    // The comparisons use lowercase literals, so sport must already be lowercase.
                    // "nba" and "mlb" must match exactly, while "oly" and "nfl" only need to
                    // appear inside it, so "olympics" opens OlympicMatchActivity. An unmatched
                    // sport such as "nhl" falls through to MainActivity.
                    sport == "NBA".lowercase(Locale.ROOT) -> {
                        return NBAMatchActivity::class.java
                    }
                    sport == "MLB".lowercase(Locale.ROOT) -> {
                        return MLBMatchActivity::class.java
                    }
                    sport.contains(LEAGUE_OLYMPIC) -> {
                        return OlympicMatchActivity::class.java
                    }
                    sport.contains("NFL".lowercase(Locale.ROOT)) -> {
                        return NFLMatchActivity::class.java
                    }
                }
            }
        }
        return MainActivity::class.java
    }

    private fun showConfetti(json: String): Boolean {
        val alert = ConfettiAlerter.create(currentActivity as AppCompatActivity?, json)
        // Returns false when no alert could be built from the json.
        return alert != null && alert.show()
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // The splash screen is skipped, so the confetti appears on the activity that follows it.
        if (activity is SplashScreenActivity)
            return
        if (Prefs.get().needCongratulateBetting()) {
            val json = Prefs.get().getBettingJsonPush()
            showConfetti(json)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check clears the field only when the paused activity is the one being
        // tracked.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    @Subscribe
    fun onEvent(event: DataChangedEvent?) {
        if (event == null) {
            return
        }
        if (event is TriggerChangedEvent) {
            val added = event.points
            // Only counts above 1 use the plural string, so 1, and also 0 or negative counts, use
            // the singular one.
            val text = if (added > 1) app.getString(R.string.earned_few_points, added) else app.getString(R.string.earned_one_point, added)
            showTriggerNotification(text)
        }
    }

    private fun showTriggerNotification(message: String) {
        // Trigger alerts are dropped when no activity is resumed.
        val activity = currentActivity ?: return
        Alerter.create(activity)
            .setTitle(R.string.app_name)
            .setText(message)
            .setBackgroundColorRes(R.color.alert_bg)
            .setIcon(R.drawable.ic_stars_white_24dp)
            .setDuration(2000L)
            .enableSwipeToDismiss()
            .show()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_MATCH_SERVER_ID = "matchServerId"
        const val EXTRA_BRANCH = "branch"
        const val EXTRA_BRANCH_NEW_SESSION = "branch_force_new_session"
        const val EXTRA_ARTICLE_URL = "extra_article_url"
        const val EXTRA_PREDICTION = "prediction"
        const val EXTRA_FROM_PUSH = "fromPush"
    }
}

private const val LANDING_URL = "landing_url"

private const val META = "meta"

/**
 * Matched as a substring of the lowercase sport value.
 */
private const val LEAGUE_OLYMPIC = "oly"

private fun Intent.applyFromPushFlag() {
    putExtra(NotificationsOpenedHandler.EXTRA_FROM_PUSH, true)
}

private fun Intent.applyNewTaskFlags() {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}

/*
 * Sends usage events to two sinks: category-tagged Bundles built here go to Firebase Analytics,
 * while screen views and feature events go to AnalyticManager with JSONObject properties, and
 * screen tracking feeds both. Every Firebase call is skipped without error when the tracker yields
 * no analytics instance. Most methods that build JSON wrap the call in a JSONException catch that
 * only prints the stack trace, so the caller continues.
 */
package com.dalnolin.util

import android.app.Activity
import android.os.Bundle
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.AnalyticsTracker
import com.dalnolin.model.property.League
import com.dalnolin.model.property.MatchStatus
import org.json.JSONException
import org.json.JSONObject

object AnalyticsUtils {

    private const val UI_ACTION = "ui_action"

    private const val EXCEPTION_ACTION = "exception_action"

    /**
     * A null league returns before Firebase is touched, so any league property already set stays
     * in place.
     */
    fun newSessionWithLeague(league: League?) {
        league ?: return
        AnalyticsTracker.getFirebaseAnalytics()?.setUserProperty("league", league.name)
    }

    /**
     * JvmOverloads adds a one-argument form for Java callers; the label key is written only for a
     * non-null label, so track("x") sends just the category.
     */
    @JvmOverloads
    fun track(action: String, label: String? = null) {
        val bundle = Bundle()
        bundle.putString("category", UI_ACTION)
        label?.let {
            bundle.putString("label", it)
        }
        onLog(action, bundle)
    }

    /**
     * Uses the same Firebase path as track but tags the event with the exception category and
     * never adds a label.
     */
    fun exceptionAction(action: String) {
        val bundle = Bundle()
        bundle.putString("category", EXCEPTION_ACTION)
        onLog(action, bundle)
    }

    /**
     * Firebase receives the Bundle itself as the event parameters; a null bundle throws at the
     * non-null assertion before anything is logged.
     */
    private fun onLog(event: String, bundle: Bundle?) {
        val params = JSONObject()
        bundle!!.keySet().forEach {
            try {
                params.put(it, JSONObject.wrap(bundle.get(it)))
            } catch (e: JSONException) {
            }
        }
        AnalyticsTracker.getFirebaseAnalytics()?.logEvent(event, bundle)
    }

    @JvmOverloads
    fun screenOnResume(activity: Activity, screenName: String, param: Pair<String, String>? = null) {
        if (param == null) {
            AnalyticManager.track(screenName)
        } else {
            AnalyticManager.track(
                screenName,
                JSONObject().put(param.first, param.second)
            )
        }
        AnalyticsTracker.getFirebaseAnalytics()?.setCurrentScreen(activity, screenName, null /* class override */)
    }

    fun newsClicked(title: String?) {
        // putOpt leaves out the label key when title is null, so the event is still sent with an
        // empty object.
        AnalyticManager.track("news_clicked", JSONObject().putOpt("label", title))
    }

    fun matchClickWithStatus(status: MatchStatus) {
        // Predicates are checked in this order, so a status matching several gets the first label,
        // and one matching none is sent with an empty type.
        val type = when {
            DalnolinUtils.isFuture(status) -> "future"
            DalnolinUtils.isPast(status) -> "past"
            DalnolinUtils.isLive(status) -> "live"
            DalnolinUtils.isRescheduled(status) -> "rescheduled"
            else -> ""
        }
        try {
            AnalyticManager.track("match_click_with_status", JSONObject().put("type", type))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun unmuteVideoClicked() {
        AnalyticManager.track("unmute_video_pressed")
    }

    fun muteVideoClicked() {
        AnalyticManager.track("mute_video_pressed")
    }

    fun pullStreamOpen() {
        AnalyticManager.track("match_highlight_pull_to_open")
    }

    fun highlightClicked() {
        AnalyticManager.track("match_highlight_tapped")
    }

    /**
     * True sends the my-teams event and false the all-teams event; no properties are attached.
     */
    fun showTeamFavoriteClicked(isFavorite: Boolean) {
        AnalyticManager.track(
            if (isFavorite) {
                "scores_show_my_teams_click"
            } else {
                "scores_show_all_teams_click"
            }
        )
    }

    fun referralLinkShareClicked() {
        AnalyticManager.track("referral_link_share_click")
    }

    fun notificationsClutchmomentsChanged(clutchMoments: Boolean, league: League) {
        try {
            // The league is cut to the first three characters of its toString; a shorter string
            // throws StringIndexOutOfBoundsException, which the JSONException catch does not stop.
            AnalyticManager.track(
                "notification_clutchmoment_changed",
                JSONObject()
                    .put("enabled", if (clutchMoments) "Yes" else "No")
                    .put("league", league.toString().substring(0, 3))
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun notificationsNewsChanged(enable: Boolean, league: League) {
        try {
            AnalyticManager.track(
                "notification_news_changed",
                JSONObject().put("enabled", if (enable) "Yes" else "No")
                    .put("league", league.toString().substring(0, 3))
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Enabled is sent as the strings Yes or No, as in the other notification events.
     */
    fun notificationBettingChanged(enable: Boolean) {
        try {
            AnalyticManager.track(
                "notification_betting_changed",
                JSONObject().put("enabled", if (enable) "Yes" else "No")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun notificationPredictionChanged(enable: Boolean) {
        try {
            AnalyticManager.track(
                "notification_predictions_changed",
                JSONObject().put("enabled", if (enable) "Yes" else "No")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * JSONObject.put with a null title removes the type key, so the event then carries only the
     * league.
     */
    fun notificationCommentChanged(title: String?, league: League) {
        try {
            AnalyticManager.track(
                "comments_notification_settings_changed",
                JSONObject().put("type", title).put("league", league.toString().substring(0, 3))
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun notificationSettingsChanged(title: String?, league: League) {
        try {
            AnalyticManager.track(
                "notification_settings_changed",
                JSONObject().put("type", title).put("league", league.toString().substring(0, 3))
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun betPushClicked() {
        AnalyticManager.track("betting_push_notification_press")
    }

    fun matchPushClicked() {
        AnalyticManager.track("match_push_notification_press")
    }

    fun newsPushClicked() {
        AnalyticManager.track("news_push_notification_press")
    }

    fun streamDeepLinkClicked() {
        AnalyticManager.track("stream_deep_link_press")
    }

    fun newsDeepLinkClicked() {
        AnalyticManager.track("news_deep_link_press")
    }

    fun commentDeepLinkClicked() {
        AnalyticManager.track("comments_deep_link_press")
    }

    /**
     * The url key is always present, while from is added only when strategyType is non-null.
     */
    fun articleClicked(source: String, strategyType: String?) {
        try {
            AnalyticManager.track(
                "instant_article_click",
                JSONObject().put("url", source).putOpt("from", strategyType)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun articleShareClicked() {
        AnalyticManager.track("instant_article_share_click")
    }

    fun loggedAfterArticleVoteClicked() {
        AnalyticManager.track("user_logs_in_after_vote_article_clicked")
    }

    fun noLoggedAfterArticleVoteClicked() {
        AnalyticManager.track("not_logged_in_vote_article_clicked")
    }

    fun upVoteArticleClicked() {
        AnalyticManager.track("upvote_article_clicked")
    }

    fun cancelUpVoteArticleClicked() {
        AnalyticManager.track("cancel_upvote_article_clicked")
    }

    fun downVoteArticleClicked() {
        AnalyticManager.track("downvote_article_clicked")
    }

    fun cancelDownVoteArticleClicked() {
        AnalyticManager.track("cancel_downvote_article_clicked")
    }

    /**
     * Both Branch helpers use the message itself as the Firebase event name, tagged with the
     * exception category.
     */
    fun trackBranchError(message: String) = exceptionAction(message)

    fun trackBranchJSONError(message: String) = exceptionAction(message)

}

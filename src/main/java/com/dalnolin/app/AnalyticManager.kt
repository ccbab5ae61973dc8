/*
 * Wraps one Amplitude client for product analytics. init must run before any other call, because
 * the lateinit client is used directly by the tracking, user property and identity methods. The
 * event helpers turn app types such as bet types and match states into a "type" property.
 * trackSourceIfNotSet records the acquisition source once, with cohort fields, and a Prefs flag
 * guards it. login and logout set or clear the Amplitude user id.
 */
package com.dalnolin.app

import android.annotation.SuppressLint
import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.dalnolin.model.entities.UserBet
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Prefs
import org.joda.time.DateTime
import org.json.JSONObject

object AnalyticManager {
    @SuppressLint("StaticFieldLeak")
    private lateinit var amplitudeClient: AmplitudeClient

    fun init(app: Application) {
        amplitudeClient = Amplitude.getInstance()
            .initialize(app.applicationContext, "YOUR_AMPLITUDE_API_KEY")
            .enableForegroundTracking(app)
    }

    @JvmOverloads
    @JvmStatic
    fun track(event: String, json: JSONObject? = null) {
        amplitudeClient.logEvent(event, json)
    }

    @JvmStatic
    fun trackBetEvent(event: String, betType: UserBet.BetType) {
        // Over and under both map to "total", so the event does not tell them apart; UNKNOWN sends
        // an empty type.
        val type = when (betType) {
            UserBet.BetType.TOTAL_OVER -> "total"
            UserBet.BetType.TOTAL_UNDER -> "total"
            UserBet.BetType.MONEY_LINE -> "moneyline"
            UserBet.BetType.SPREAD -> "spread"
            UserBet.BetType.UNKNOWN -> ""
        }
        track(event, JSONObject().put("type", type))
    }

    @JvmStatic
    fun trackFanDuelBannerClick(place: String){
        track("betting_fanduel_banner_clicked", JSONObject().put("place", place))
    }

    @JvmStatic
    fun trackScreenWithMatchState(event: String, matchState: MatchStatus) {
        // The checks run in order and the first match wins; a status matching none of them sends
        // an empty type.
        val type = when {
            DalnolinUtils.isFuture(matchState) -> "future"
            DalnolinUtils.isPast(matchState) -> "past"
            DalnolinUtils.isLive(matchState) -> "live"
            DalnolinUtils.isRescheduled(matchState) -> "rescheduled"
            else -> ""
        }
        track(event, JSONObject().put("type", type))
    }

    @JvmStatic
    fun addUserProperties(properties: JSONObject) {
        amplitudeClient.setUserProperties(properties)
    }

    @JvmStatic
    fun addUserProperty(property: String, value: String) {
        val obj = JSONObject().put(property, value)
        addUserProperties(obj)
    }

    @JvmStatic
    fun trackSourceIfNotSet(value: String) {
        if (Prefs.get().sourceIsSet()) {
            return
        }

        // Cohort values come from the device's current local date; for example, 15 February gives
        // cohort_day 46 and cohort_month 2.
        val today = DateTime.now()
        val obj = JSONObject()
            .put("source", value)
            .put("cohort_day", today.dayOfYear)
            .put("cohort_week", today.weekOfWeekyear)
            .put("cohort_month", today.monthOfYear)
        addUserProperties(obj)
        // The flag is set after the properties are sent, so later calls return at the check above.
        Prefs.get().setSourceIsSet()
    }

    @JvmStatic
    fun logout() {
        // The second argument asks Amplitude to start a new session along with clearing the user
        // id.
        amplitudeClient.setUserId(null, true)
    }

    fun login(id: String?) {
        // A null id is ignored, so any earlier user id stays in place.
        if (id == null) return
        amplitudeClient.setUserId(id)
    }

    fun getUserId(): String? {
        return amplitudeClient.userId
    }

    fun getDeviceId(): String {
        return amplitudeClient.deviceId
    }
}

/*
 * Turns a push payload into a live activity model: fromRemoteMessage checks both marker keys,
 * decodes the JSON in the pn_data entry and hands the map to fromData. fromData keeps only
 * primitive content-state values as the content state, and returns null when activity_id is
 * absent. The channel, handler, dates, event type and event ID are read from the raw map each time
 * their getter runs, with a default where a key is missing.
 */
package com.velsarix.android.models

import com.google.firebase.messaging.RemoteMessage
import com.velsarix.android.liveactivities.LiveActivityManager
import com.velsarix.android.util.JsonUtils
import java.util.Date
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Represents a message that is supposed to create/update/end a Live Ongoing Notification.
 */
class PNLiveActivity(
    /**
     * Raw data of incoming message
     */
    val data: Map<String, JsonElement>,
    /**
     * Live Activity identifier
     */
    val id: String,

    /**
     * The content state of the Live Activity
     */
    val contentState: ContentState
) {

    /**
     * Channel ID of the Live Activity
     */
    val channelId: String
        get() = run {
            // Falls back to the manager's default channel when channel_id is missing or JSON null.
            data["channel_id"]?.jsonPrimitive?.contentOrNull ?: LiveActivityManager.DEFAULT_CHANNEL.identifier
        }

    /**
     * Handler name of the Live Activity
     */
    val handler: String?
        get() = run {
            data["handler_name"]?.jsonPrimitive?.contentOrNull
        }

    /**
     * Optional date when this activity becomes stale
     */
    val staleDate: Date?
        get() = run {
            data["stale-date"]?.jsonPrimitive?.longOrNull?.let {
                val d = Date()
                // The payload carries seconds since the epoch and Date needs milliseconds, so 1700
                // becomes 1700000 ms; a non-numeric value yields null.
                d.time = it * 1000
                d
            }
        }

    /**
     * Optional date to dismiss this activity
     */
    val dismissalDate: Date?
        get() = run {
            data["dismissal-date"]?.jsonPrimitive?.longOrNull?.let {
                val d = Date()
                d.time = it * 1000
                d
            }
        }

    /**
     * Indicates the type of the event
     */
    val event: PNLiveActivityType
        get() = run {
            // Matching ignores case, so "update" maps to UPDATE; an absent key or unrecognised
            // text gives UNKNOWN.
            data["event"]?.jsonPrimitive?.content?.let { PNLiveActivityType.fromValue(it) }
                ?: PNLiveActivityType.UNKNOWN
        }

    /**
     * Event unique identifier
     */
    val eventId: String
        get() = run {
            // Returns an empty string rather than null when event_id is absent.
            data["event_id"]?.jsonPrimitive?.content ?: ""
        }

    companion object {
        fun fromData(data: Map<String, JsonElement>): PNLiveActivity? {
            // Only primitive entries of the content state are kept
            val content = (data["content-state"]?.jsonObject?.filterValues { it is JsonPrimitive }?.mapValues {
                val value = it.value

                // Each value is tried as boolean, then long, then text, so true stays a boolean
                // and 42 becomes 42L, while a decimal such as 1.5 falls through to the string
                // "1.5".
                return@mapValues value.jsonPrimitive.booleanOrNull
                    ?: value.jsonPrimitive.longOrNull
                    ?: value.jsonPrimitive.contentOrNull
            }) ?: emptyMap()

            val activityId = data["activity_id"]?.jsonPrimitive?.content

            if (activityId != null) {
                val contentState = with(ContentState.builder()) {
                    putAll(content)
                    build()
                }

                return PNLiveActivity(
                    id = activityId,
                    data = data,
                    contentState = contentState
                )
            }

            return null
        }

        fun fromRemoteMessage(payload: RemoteMessage): PNLiveActivity? {
            if (isPNLiveActivityPayload(payload)) {
                val data = payload.data["pn_data"]

                // The non-null assertion holds because isPNLiveActivityPayload has already
                // rejected a null or blank pn_data, but malformed JSON still throws here.
                val dataMap = JsonUtils.json.decodeFromString<Map<String, JsonElement>>(data!!)

                return fromData(dataMap)
            }

            return null
        }

        fun isPNLiveActivityPayload(payload: RemoteMessage): Boolean {
            return !payload.data["pn_activity"].isNullOrBlank() && !payload.data["pn_data"].isNullOrBlank()
        }
    }

}

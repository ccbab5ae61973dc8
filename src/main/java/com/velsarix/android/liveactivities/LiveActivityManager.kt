/*
 * Turns incoming live-activity events into posted, updated or cancelled notifications and reports
 * each lifecycle step through the event manager. onLiveActivity is the entry point. It saves the
 * event's data under the activity id and makes sure a channel exists. On START it also stores a
 * record with the handler key and a random notification id, and for every known event it then
 * calls updateActivity. updateActivity finds the record and its handler, asks the handler for a
 * notification builder and posts it under the stored id. endActivity cancels that notification,
 * replays the saved data to the handler's onDismiss and drops the record.
 */
package com.velsarix.android.liveactivities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.velsarix.android.EventManager
import com.velsarix.android.PNHelpers
import com.velsarix.android.PNSettingsManager
import com.velsarix.android.enums.PNSettingsKey
import com.velsarix.android.enums.PNTrackedEventAction
import com.velsarix.android.logger
import com.velsarix.android.models.ContentState
import com.velsarix.android.models.PNLiveActivity
import com.velsarix.android.models.PNLiveActivityHandler
import com.velsarix.android.models.PNLiveActivityType
import com.velsarix.android.models.PNLiveActivityUpdateResult
import com.velsarix.android.models.PNNotificationChannel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

class LiveActivityManager(
    private val context: Context,
    private val eventManager: EventManager,
    private val settings: PNSettingsManager
): LiveActivityListener {
    /**
     * Handlers are looked up by the handler value stored in each record; when the key is absent,
     * updateActivity returns and endActivity skips onDismiss.
     */
    private val handlers: ConcurrentHashMap<String, PNLiveActivityHandler> = ConcurrentHashMap()
    /**
     * Holds one record per activity id; without a record, updateActivity posts nothing and
     * endActivity only tracks the end.
     */
    private val records: ConcurrentHashMap<String, LiveActivityRecord> = ConcurrentHashMap()

    init {
        this.ensureChannel(DEFAULT_CHANNEL.id)
    }

    override fun onLiveActivity(liveActivity: PNLiveActivity) {
        // UNKNOWN events are dropped before anything is stored, tracked or posted.
        if (liveActivity.event == PNLiveActivityType.UNKNOWN) {
            logger.warn("[d] Received unknown event type")

            return
        }

        // store the last live activity for id (used for dismissal handlers)
        settings.store.put(
            PNSettingsKey.LAST_LIVE_ACTIVITY_FOR_ID.key + liveActivity.id,
            settings.json.encodeToString(liveActivity.data)
        )

        ensureChannel(liveActivity.channelId)

        when (liveActivity.event) {
            PNLiveActivityType.START -> {
                val handler = liveActivity.handler
                if (handler == null) {
                    // A START without a handler is tracked as an error carrying the activity and
                    // event ids, and no record is made, so the updateActivity call below returns
                    // at its record lookup.
                    eventManager.track(
                        RuntimeException("Handler not present in liveActivity: ${liveActivity.id}"),
                        mapOf(
                            "context" to mapOf(
                                "activity_id" to liveActivity.id,
                                "la_event_id" to liveActivity.eventId,
                            )
                        )
                    )
                } else {
                    // The id is chosen once per START and reused by every later notify and by
                    // cancel; a repeated START for the same activity replaces the record, so later
                    // posts use the new id.
                    val notificationId = PNHelpers.random.nextInt()

                    records[liveActivity.id] = LiveActivityRecord(
                        handler,
                        notificationId
                    )

                    registerActivity(liveActivity.id, liveActivity.channelId)
                }
            }
            PNLiveActivityType.END -> {
                // END is only tracked here; the record stays, so updateActivity below can still
                // post a final notification with a timeout.
                eventManager.track(PNTrackedEventAction.LIVE_ACTIVITY_END, mapOf(
                    "activity_id" to liveActivity.id
                ))
            }
            else -> {}
        }

        // Runs for START as well, so a started activity gets its first notification straight away.
        updateActivity(liveActivity.id, liveActivity.contentState, liveActivity.event, liveActivity.dismissalDate)
    }

    fun ensureChannel(channelId: String) {
        val notificationManager = NotificationManagerCompat.from(context)

        // Channels are matched by id only.
        val channelExists = notificationManager.notificationChannels.any { it.id == channelId }

        if (!channelExists) {
            notificationManager.createNotificationChannel(DEFAULT_CHANNEL.toNotificationChannel(context))
        }
    }

    fun registerActivity(activityId: String, channelId: String) {
        eventManager.track(
            PNTrackedEventAction.LIVE_ACTIVITY_REGISTER,
            mutableMapOf<String,Any>(
                "activity_id" to activityId
            ).apply {
                set("la_channel_id", channelId)
            }
        )
    }

    fun endActivity(activityId: String) {
        // On Android 13 and later, a missing POST_NOTIFICATIONS permission returns before
        // cancelling or tracking, so the record and the saved data stay in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        records[activityId]?.also { record ->
            NotificationManagerCompat.from(context).cancel(record.notificationId)

            // The JSON saved by onLiveActivity is decoded and rebuilt with fromData, so onDismiss
            // receives the last content state that was received.
            val data = settings.store.get(
                PNSettingsKey.LAST_LIVE_ACTIVITY_FOR_ID.key + activityId
            )?.let { settings.json.decodeFromString<MutableMap<String, JsonElement>>(it) }

            data?.let { PNLiveActivity.fromData(it) }?.also { liveActivity ->
                handlers[record.handler]?.onDismiss(
                    context,
                    liveActivity.contentState
                )

                // The saved data is removed only when it was found and rebuilt.
                settings.store.remove(PNSettingsKey.LAST_LIVE_ACTIVITY_FOR_ID.key + activityId)
            }

            records.remove(activityId)
        }

        // Tracked whenever the permission check passes, even if no record existed.
        eventManager.track(PNTrackedEventAction.LIVE_ACTIVITY_END, mapOf(
            "activity_id" to activityId
        ))
    }

    fun updateActivity(activityId: String, contentState: ContentState, event: PNLiveActivityType, date : Date? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        val record = records[activityId] ?: return
        val handler = handlers[record.handler] ?: return

        // The handler's result decides the path: End or Ok, each carrying an optional builder.
        val result = handler.onUpdate(context, contentState)
        when (result) {
            is PNLiveActivityUpdateResult.End -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return
                }

                // End posts its builder if present but leaves the record, so later updates for
                // this id still reach the handler.
                result.value?.also { builder ->
                    records[activityId]?.also { record ->
                       NotificationManagerCompat.from(context).notify(record.notificationId, builder.build())
                    }
                }

                eventManager.track(PNTrackedEventAction.LIVE_ACTIVITY_END, mapOf(
                    "activity_id" to activityId
                ))
            }
            is PNLiveActivityUpdateResult.Ok -> {
                // An Ok result with no builder posts nothing.
                var builder = result.value ?: return

                if (event == PNLiveActivityType.END) {
                    // This is 720,000 ms, computed as an Int and widened by the Date arithmetic
                    // below.
                    val delta =  12 * 60 * 1000 // 12 minutes in ms
                    // For example, a dismissal date 5 minutes ahead gives a timeout of about
                    // 300,000 ms, and a past date is clamped to 0 by max.
                    val date = date ?: Date(System.currentTimeMillis() + delta)

                    builder = builder.setTimeoutAfter(max(0L, date.time - System.currentTimeMillis()))
                }

                records[activityId]?.also { record ->
                    NotificationManagerCompat.from(context).notify(record.notificationId, builder.build())
                }
            }
        }
    }

    companion object {
        /**
         * The fixed channel that ensureChannel creates whenever the requested id is missing.
         */
        val DEFAULT_CHANNEL = PNNotificationChannel(
            "pn_la_default_channel",
            "LiveActivity",
        )
    }
}

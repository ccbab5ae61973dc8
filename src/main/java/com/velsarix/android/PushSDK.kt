package com.velsarix.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.velsarix.android.callbacks.PNNotificationLifecycleCallbacks
import com.velsarix.android.enums.PNSettingsKey
import com.velsarix.android.liveactivities.LiveActivityManager
import com.velsarix.android.models.PNLiveActivity
import com.velsarix.android.models.PNNotification
import com.velsarix.android.models.PNNotificationInteraction
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The push module's facade: configured once with the app key, it keeps the device-side state
 * (push token, user tags, external id) in its settings and hands received and opened pushes to the
 * app's callbacks. Delivery itself comes from the push service (a host).
 */
object PushSDK {
    lateinit var applicationContext: Context
        private set
    lateinit var settings: PNSettingsManager
        private set
    private lateinit var liveActivities: LiveActivityManager
    private val callbacks = CopyOnWriteArrayList<PNNotificationLifecycleCallbacks>()
    /** The resumed activity, through which the permission prompt asks. */
    private var currentActivity = WeakReference<Activity>(null)

    fun setConfiguration(appKey: String, app: Application) {
        applicationContext = app.applicationContext
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { currentActivity = WeakReference(activity) }
            override fun onActivityPaused(activity: Activity) {
                if (currentActivity.get() === activity) currentActivity = WeakReference(null)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        settings = PNSettingsManager(applicationContext)
        settings.store.put(PNSettingsKey.APP_KEY.key, appKey)
        liveActivities = LiveActivityManager(applicationContext, EventManager(), settings)
        ProcessLifecycleOwner.get().lifecycle.addObserver(PNForegroundLifecycleListener(this))
        PNHelpers.fetchPushToken { token, error ->
            if (token != null) {
                settings.store.put(PNSettingsKey.PUSH_TOKEN.key, token)
            } else {
                logger.warn("[PushSDK] No push token: $error")
            }
        }
    }

    fun registerNotificationLifecycleCallbacks(callbacks: PNNotificationLifecycleCallbacks) {
        this.callbacks.addIfAbsent(callbacks)
    }

    /** A push that arrived: live-activity payloads go to their notifications, the rest to the app. */
    fun onMessageReceived(message: RemoteMessage) {
        if (PNLiveActivity.isPNLiveActivityPayload(message)) {
            PNLiveActivity.fromRemoteMessage(message)?.let { liveActivities.onLiveActivity(it) }
            return
        }
        val notification = toNotification(message.data)
        callbacks.forEach { it.onPushSDKDidReceiveRemoteNotification(notification) }
    }

    /** The user opened a push: the app's callbacks route it, the first that handles it wins. */
    fun onNotificationOpened(data: Map<String, String>, destination: String) {
        val interaction = PNNotificationInteraction(toNotification(data))
        callbacks.firstOrNull { it.onPushSDKDidReceiveNotificationDestination(destination, interaction) }
    }

    /** String values that hold JSON objects (such as "meta") stay JSON; the rest are strings. */
    private fun toNotification(data: Map<String, String>): PNNotification {
        val values = HashMap<String, JsonElement>()
        data.forEach { (key, value) ->
            values[key] = runCatching { settings.json.parseToJsonElement(value).jsonObject }
                .getOrElse { JsonPrimitive(value) }
        }
        return PNNotification(values)
    }

    object PushNotifications {
        /**
         * Answers whether pushes may be shown. Before API 33 that is the app's notification
         * setting; from 33 it also takes the POST_NOTIFICATIONS grant, which is asked of the user
         * through the resumed activity when not yet given, and answered once the user chose.
         */
        fun showPermissionPrompt(callback: (Boolean?, String?, Exception?) -> Unit) {
            val context = applicationContext
            val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            val activity = currentActivity.get() as? ComponentActivity
            if (!granted && activity != null) {
                var launcher: ActivityResultLauncher<String>? = null
                launcher = activity.activityResultRegistry.register(
                    "PushSDK.permissionPrompt", ActivityResultContracts.RequestPermission()
                ) { isGranted ->
                    launcher?.unregister()
                    answer(context, isGranted, callback)
                }
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
            answer(context, granted, callback)
        }

        private fun answer(context: Context, granted: Boolean, callback: (Boolean?, String?, Exception?) -> Unit) {
            val enabled = granted && NotificationManagerCompat.from(context).areNotificationsEnabled()
            callback(enabled, if (enabled) "granted" else "denied", null)
        }
    }

    object UserProfile {
        /** Tags for the service's segmentation, kept on the device; each call replaces the tags it names. */
        fun set(tags: Map<String, Any>) {
            val stored = settings.store.get(PNSettingsKey.USER_TAGS.key)
                ?.let { settings.json.decodeFromString<Map<String, JsonElement>>(it) } ?: emptyMap()
            val merged = stored + tags.mapValues { (_, value) -> toJson(value) }
            settings.store.put(PNSettingsKey.USER_TAGS.key, settings.json.encodeToString(merged))
        }

        /** Binds the device to the app's user id; null unbinds it. */
        fun setExternalId(id: String?) {
            if (id == null) {
                settings.store.remove(PNSettingsKey.EXTERNAL_ID.key)
            } else {
                settings.store.put(PNSettingsKey.EXTERNAL_ID.key, id)
            }
        }

        private fun toJson(value: Any): JsonElement = when (value) {
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Collection<*> -> kotlinx.serialization.json.JsonArray(value.map { JsonPrimitive(it?.toString()) })
            else -> JsonPrimitive(value.toString())
        }
    }
}

package com.velsarix.android.callbacks

import com.velsarix.android.models.PNNotification
import com.velsarix.android.models.PNNotificationInteraction

/** The app's hooks for pushes: one that arrives, and one that the user opens. */
interface PNNotificationLifecycleCallbacks {
    /** Returns true when the app handled the destination itself. */
    fun onPushSDKDidReceiveNotificationDestination(destination: String, interaction: PNNotificationInteraction): Boolean

    fun onPushSDKDidReceiveRemoteNotification(notification: PNNotification)
}

/*
 * Acts as the OneSignal handler called when a remote notification arrives, receiving the app
 * context and the received-notification event.
 */
package com.dalnolin.app.pushes

import android.content.Context
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class NotificationsReceivedHandler : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
    }
}

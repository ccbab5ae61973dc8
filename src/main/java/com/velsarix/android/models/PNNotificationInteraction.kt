package com.velsarix.android.models

/** A user's tap on a push notification. */
class PNNotificationInteraction(val notification: PNNotification)

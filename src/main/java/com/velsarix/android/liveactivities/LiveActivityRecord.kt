package com.velsarix.android.liveactivities

/** A running live activity: the handler key it was started with and the notification it updates. */
data class LiveActivityRecord(val handler: String, val notificationId: Int)

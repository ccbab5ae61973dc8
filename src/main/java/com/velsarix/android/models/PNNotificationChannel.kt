/*
 * Describes a notification channel by id and name and builds the androidx channel for it.
 */
package com.velsarix.android.models

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

data class PNNotificationChannel(val id: String, val name: String) {
    /**
     * Same value as id.
     */
    val identifier: String get() = id

    /**
     * Every channel built here gets default importance, with name as its display name.
     */
    fun toNotificationChannel(context: Context): NotificationChannelCompat =
        NotificationChannelCompat.Builder(id, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(name)
            .build()
}

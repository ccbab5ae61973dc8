/*
 * Two-case sealed result, Ok or End, each optionally carrying a NotificationCompat builder that
 * may be null.
 */
package com.velsarix.android.models

import androidx.core.app.NotificationCompat

sealed class PNLiveActivityUpdateResult {
    data class Ok(val value: NotificationCompat.Builder? = null) : PNLiveActivityUpdateResult()
    data class End(val value: NotificationCompat.Builder? = null) : PNLiveActivityUpdateResult()
}

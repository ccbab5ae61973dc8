package com.velsarix.android.models

import kotlinx.serialization.Serializable

/**
 * Internal notification data structure holding an optional title and body
 */
@Serializable
data class NotificationInternals(
    var title: String? = null,
    var body: String? = null
)

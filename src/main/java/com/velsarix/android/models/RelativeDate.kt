/*
 * Relative time span in seconds with an optional display metric, serialized under snake_case keys
 * and exportable as a camelCase map.
 */
package com.velsarix.android.models

import com.velsarix.android.enums.RelativeDateDisplayMetric

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelativeDate(
    @SerialName("interval_seconds")
    val intervalSeconds: Double,
    @SerialName("display_metric")
    val displayMetric: RelativeDateDisplayMetric? = null) {

    fun toSimpleObject(): Map<String, *> {
        // The display metric becomes its uppercased enum name, or null when no metric is set.
        return hashMapOf(
            "intervalSeconds" to intervalSeconds,
            "displayMetric" to displayMetric?.name?.uppercase()
        )
    }
}

/*
 * Serializable frequency cap with an occurrence count, interval_seconds as a Double count of
 * seconds, and display_metric giving the unit to show.
 */
package com.velsarix.android.models

import com.velsarix.android.enums.RelativeDateDisplayMetric
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FrequencyCapWithOccurrenceLimit(
    val occurrences: Int,
    @SerialName("interval_seconds")
    val intervalSeconds: Double,
    @SerialName("display_metric")
    val displayMetric: RelativeDateDisplayMetric
)

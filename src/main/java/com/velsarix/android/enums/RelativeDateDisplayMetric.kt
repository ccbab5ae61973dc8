/*
 * Serializable time units, such as FrequencyCapWithOccurrenceLimit's display_metric.
 */
package com.velsarix.android.enums

import kotlinx.serialization.Serializable

@Serializable
enum class RelativeDateDisplayMetric {
    SECONDS, MINUTES, HOURS, DAYS
}

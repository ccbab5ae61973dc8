/*
 * Lists the live activity event kinds; fromValue matches keys ignoring case and returns UNKNOWN
 * for null or unknown input.
 */
package com.velsarix.android.models

import kotlinx.serialization.Serializable

@Serializable
enum class PNLiveActivityType(val key: String) {
    START("START"),
    UPDATE("UPDATE"),
    END("END"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromValue(value: String?): PNLiveActivityType {
            return values().find { it.key.lowercase() == value?.lowercase() } ?: UNKNOWN
        }
    }
}

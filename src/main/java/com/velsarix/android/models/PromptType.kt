/*
 * Serializable enum of prompt kinds, each carrying a string key used for lookup.
 */
package com.velsarix.android.models

import kotlinx.serialization.Serializable

@Serializable
enum class PromptType(val key: String) {
    NOTIFICATION("NOTIFICATION"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromValue(value: String?): PromptType {
            return values().firstOrNull {
                // Case-insensitive match, so "notification" yields NOTIFICATION; null or unmatched
                // input yields UNKNOWN.
                it.key.lowercase() == value?.lowercase()
            } ?: UNKNOWN
        }
    }
}

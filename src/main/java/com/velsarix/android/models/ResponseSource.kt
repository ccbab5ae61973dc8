/*
 * Enum that maps response source strings to constants.
 */
package com.velsarix.android.models

enum class ResponseSource(val value: String) {
    WINDOW_RESIZE("_pnWindowResize"),
    UNKNOWN("");

    companion object {
        fun fromValue(value: String): ResponseSource {
            return values().firstOrNull {
                // Case-sensitive exact match; any unmatched string yields UNKNOWN.
                it.value == value
            } ?: UNKNOWN
        }
    }
}

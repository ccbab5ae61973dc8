package com.velsarix.android.enums

/** Log levels in rising order: a logger writes the levels at or above its own. */
enum class PNLogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, CRITICAL, NONE;

    companion object {
        val DEFAULT = WARN
    }
}

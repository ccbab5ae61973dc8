/*
 * Writes leveled messages to the Android log under a per-instance tag. Each level method forwards
 * to the shared logMessage, which checks loggingLevelEnabled, prefixes a timestamp and picks the
 * matching Log call. CRITICAL maps to Log.wtf, and NONE writes nothing.
 */
package com.velsarix.android

import com.velsarix.android.enums.PNLogLevel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class PNLogger(val name: String) {
    companion object {
        fun logMessage(logger: PNLogger, level: PNLogLevel, message: String) {
            if (logger.loggingLevelEnabled(level)) {
                // LocalDateTime has no offset, so the stamp is device-local time without a zone.
                val formattedMessage = "[${DateTimeFormatter.ISO_DATE_TIME.format(LocalDateTime.now())}] $message"
                when (level) {
                    PNLogLevel.VERBOSE-> android.util.Log.v(logger.name, formattedMessage, null)
                    PNLogLevel.DEBUG -> android.util.Log.d(logger.name, formattedMessage, null)
                    PNLogLevel.INFO -> android.util.Log.i(logger.name, formattedMessage, null)
                    PNLogLevel.WARN -> android.util.Log.w(logger.name, formattedMessage, null)
                    PNLogLevel.ERROR -> android.util.Log.e(logger.name, formattedMessage, null)
                    PNLogLevel.CRITICAL -> android.util.Log.wtf(logger.name, formattedMessage, null)
                    PNLogLevel.NONE -> {}
                }
            }
        }
    }

    /**
     * Starts at DEFAULT; changing it affects only this logger instance.
     */
    var logLevel: PNLogLevel = PNLogLevel.DEFAULT

    fun critical(message: String) { logMessage(this, PNLogLevel.CRITICAL, message) }
    fun debug(message: String) { logMessage(this, PNLogLevel.DEBUG, message) }
    fun error(message: String) { logMessage(this, PNLogLevel.ERROR, message) }
    fun info(message: String) { logMessage(this, PNLogLevel.INFO, message) }
    fun verbose(message: String) { logMessage(this, PNLogLevel.VERBOSE, message) }
    fun warn(message: String) { logMessage(this, PNLogLevel.WARN, message) }

    /**
     * A message passes when neither it nor logLevel is NONE and its ordinal is at least
     * logLevel's, so the threshold follows PNLogLevel's declaration order.
     */
    fun loggingLevelEnabled(level: PNLogLevel): Boolean {
        return level != PNLogLevel.NONE
                && logLevel != PNLogLevel.NONE
                && level.ordinal >= logLevel.ordinal
    }
}

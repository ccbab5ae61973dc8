/*
 * Default methods write Android debug and error log lines, either under a tag the caller passes or
 * under the two fixed tags here.
 */
package tech.welraria.player.interfaces

import android.util.Log

interface Logger {
    companion object {
        const val PRIMIS_ERROR_TAG = "primisError"
        const val PRIMIS_LOG_TAG = "primisLog"
    }

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun primisError(message: String) {
        Log.e(PRIMIS_ERROR_TAG, message)
    }

    fun primisLog(message: String) {
        Log.d(PRIMIS_LOG_TAG, message)
    }

}

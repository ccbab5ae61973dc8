package com.velsarix.android

import android.content.Context
import com.velsarix.android.util.JsonUtils
import kotlinx.serialization.json.Json

/** The module's settings: a key-value store on the device and the config the service sends. */
class PNSettingsManager(context: Context) {
    val store = Store(context.getSharedPreferences("pn_settings", Context.MODE_PRIVATE))
    val json: Json = JsonUtils.json

    /** Null until the service sends a config. */
    var config: PNConfig? = null

    class Store(private val prefs: android.content.SharedPreferences) {
        fun put(key: String, value: String) {
            prefs.edit().putString(key, value).apply()
        }

        fun get(key: String): String? = prefs.getString(key, null)

        fun remove(key: String) {
            prefs.edit().remove(key).apply()
        }
    }

    class PNConfig(val disableBadgeClearing: Boolean)
}

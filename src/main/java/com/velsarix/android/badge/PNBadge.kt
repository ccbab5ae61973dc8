package com.velsarix.android.badge

import android.content.Context
import com.velsarix.android.enums.PNSettingsKey

/** The app icon's badge count, kept in the module's settings. */
object PNBadge {
    fun setBadge(context: Context, count: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putInt(PNSettingsKey.BADGE_COUNT.key, count).apply()
    }

    private const val PREFS = "pn_badge"
}

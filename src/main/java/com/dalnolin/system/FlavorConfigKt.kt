/*
 * Stores the selected FlavorConfig by its enum name in private preferences and reads it back, so
 * the chosen environment persists across restarts.
 */
@file:JvmName("FlavorConfigKt")

package com.dalnolin.system

import android.content.Context

private const val PREFS_NAME = "app_config"
private const val FLAVOR_KEY = "flavor"

fun Context.setCurrentFlavor(flavorConfig: FlavorConfig) {
    val prefs = getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE
    )

    val editor = prefs.edit()
    editor.putString(FLAVOR_KEY, flavorConfig.name)
    // commit blocks until the value is written to disk, unlike apply.
    editor.commit()
}

fun Context.getCurrentFlavor(): FlavorConfig {
    val prefs = getSharedPreferences(
        PREFS_NAME, Context.MODE_PRIVATE
    )

    // A missing key yields Prod's name, and a stored name that matches no constant falls through
    // the loop to Prod as well.
    val flavor = prefs.getString(FLAVOR_KEY, FlavorConfig.Prod.name)
    for (fc in FlavorConfig.values()) {
        if (fc.name == flavor) {
            return fc
        }
    }

    return FlavorConfig.Prod
}

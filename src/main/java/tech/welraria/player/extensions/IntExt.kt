package tech.welraria.player.extensions

import android.content.res.Resources

/**
 * Uses the system density and truncates, e.g. 600 at density 1.5 gives 900.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

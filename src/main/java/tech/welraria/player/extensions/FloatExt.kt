/*
 * Scales a dp value by the system display density, e.g. 10f at density 2 gives 20f.
 */
package tech.welraria.player.extensions

import android.content.res.Resources

fun Float.toPx() = this * Resources.getSystem().displayMetrics.density

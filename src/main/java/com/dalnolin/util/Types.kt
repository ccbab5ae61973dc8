/*
 * Converts a number to pixels in a TypedValue unit, dp by default, using the context's display
 * metrics; for example, 16 at density 2.0 gives 32f.
 */
package com.dalnolin.util

import android.content.Context
import android.util.TypedValue

fun Number.toDP(context: Context): Float = toDimension(context)

fun Number.toDimension(context: Context, unit: Int = TypedValue.COMPLEX_UNIT_DIP): Float {
    return TypedValue.applyDimension(
            unit,
            this.toFloat(),
            context.resources.displayMetrics
    )
}

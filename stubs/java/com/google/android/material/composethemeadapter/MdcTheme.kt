// Stand-in for the Material Components theme adapter for Compose (not served): reads the primary,
// background and text colours of the current Context's theme and gives them to the Compose
// Material stand-in as its theme.
package com.google.android.material.composethemeadapter

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val colors = remember(context.theme) {
        val attrs = intArrayOf(
            android.R.attr.colorPrimary,
            android.R.attr.colorBackground,
            android.R.attr.textColorPrimary,
        )
        val a = context.theme.obtainStyledAttributes(attrs)
        try {
            val defaults = lightColors()
            val primary = a.getColor(0, android.graphics.Color.TRANSPARENT)
            val background = a.getColor(1, android.graphics.Color.TRANSPARENT)
            val text = a.getColor(2, android.graphics.Color.TRANSPARENT)
            lightColors(
                primary = if (primary != 0) Color(primary) else defaults.primary,
                background = if (background != 0) Color(background) else defaults.background,
                surface = if (background != 0) Color(background) else defaults.surface,
                onBackground = if (text != 0) Color(text) else defaults.onBackground,
            )
        } finally {
            a.recycle()
        }
    }
    MaterialTheme(colors = colors, content = content)
}

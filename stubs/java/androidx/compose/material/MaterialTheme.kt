// Stand-in for Compose Material's theme (androidx.compose.material, not served): the colours and
// text styles that the Material composables here read, provided through composition locals.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Only five colours here; Material's Colors also has primaryVariant, secondary, error, their
 * on-colours and isLight.
 */
class Colors(
    val primary: Color,
    val background: Color,
    val surface: Color,
    val onPrimary: Color,
    val onBackground: Color,
)

fun lightColors(
    primary: Color = Color(0xFF6200EE),
    background: Color = Color.White,
    surface: Color = Color.White,
    onPrimary: Color = Color.White,
    onBackground: Color = Color.Black,
): Colors = Colors(primary, background, surface, onPrimary, onBackground)

/**
 * Only body1 and caption here, unlike Material's Typography, which also has h1 through overline.
 */
class Typography(
    val body1: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp, letterSpacing = 0.5.sp),
    val caption: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp, letterSpacing = 0.4.sp),
)

internal val LocalColors = staticCompositionLocalOf { lightColors() }
internal val LocalTypography = staticCompositionLocalOf { Typography() }

/** Colour for text and icons drawn on the current background. */
val LocalContentColor = staticCompositionLocalOf { Color.Black }

object MaterialTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}

@Composable
fun MaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalContentColor provides colors.onBackground,
        content = content
    )
}

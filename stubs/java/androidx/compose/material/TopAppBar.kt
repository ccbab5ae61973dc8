// Stand-in for Compose Material's TopAppBar (androidx.compose.material, not served): a 56dp bar in
// the theme's primary colour, the navigation icon at the start, then the title.
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * No actions slot or elevation here, unlike Material's TopAppBar, which has both; the title also
 * gets no h6 text style.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Row(
            modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (navigationIcon != null) {
                Box { navigationIcon() }
            }
            Box(Modifier.padding(start = if (navigationIcon == null) 16.dp else 0.dp)) { title() }
        }
    }
}

// Stand-in for Compose Material's Scaffold (androidx.compose.material, not served): the top bar
// above the content, on the theme's background; the content fills the rest.
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    val colors = MaterialTheme.colors
    CompositionLocalProvider(LocalContentColor provides colors.onBackground) {
        Column(modifier.fillMaxSize().background(colors.background)) {
            Box(Modifier.fillMaxWidth()) { topBar() }
            Box(Modifier.fillMaxSize()) { content(PaddingValues()) }
        }
    }
}

/*
 * Renders a screen for picking an environment from a list of FlavorConfig values, with a check
 * icon on the current one. QAScreen builds a Scaffold whose top bar, from AppBar, holds a back
 * arrow, then shows a header and one SettingItem row per config, with a divider after each.
 * Tapping a row other than the selected one passes that config to setCurrentFlavor on the
 * composition's Context and then calls onFlavorChanged. Tapping the selected row does nothing. The
 * preview shows every FlavorConfig value with Prod selected.
 */
@file:JvmName("QAInfoActivityKt")

package com.dalnolin.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnolin.R
import com.dalnolin.system.FlavorConfig
import com.dalnolin.system.setCurrentFlavor
import com.google.android.material.composethemeadapter.MdcTheme

@Composable
fun QAScreen(
    flavorConfigs: List<FlavorConfig>,
    selectedFlavor: FlavorConfig,
    onFlavorChanged: () -> Unit,
    onBackClick: () -> Unit
) {
    MdcTheme {
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = { AppBar(onBackClick) },
            content = { contentPadding ->
                Box(modifier = Modifier.padding(contentPadding)) {
                    // The Context is read here, in composable scope, because the click lambda runs
                    // outside composition, where LocalContext.current cannot be read.
                    val context = LocalContext.current
                    Column {
                        Text(
                            text = "Environment",
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                            color = colorResource(R.color.white65),
                            style = MaterialTheme.typography.caption
                        )
                        // Background comes before padding, so this header line spans the full
                        // width. The row dividers below pad first, which insets their line by 16dp
                        // on each side.
                        Divider(
                            modifier = Modifier
                                .background(colorResource(R.color.white15))
                                .padding(horizontal = 16.dp)
                                .height(1.dp)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Selection uses ==. On enum values this is identity, so only the row
                        // equal to selectedFlavor gets the check icon.
                        flavorConfigs.forEach { config ->
                            SettingItem(
                                title = config.name,
                                isSelected = config == selectedFlavor,
                                onClick = {
                                    // Only switch when a different environment is picked
                                    if (config != selectedFlavor) {
                                        // The new flavor is handed to setCurrentFlavor before
                                        // onFlavorChanged runs, so the callback fires after the
                                        // switch has been requested.
                                        context.setCurrentFlavor(config)
                                        onFlavorChanged()
                                    }
                                }
                            )
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .background(colorResource(R.color.white15))
                                    .height(1.dp)
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * A clickable row with a title, an optional second line and a trailing check icon when isSelected
 * is true. A null, empty or blank subTitle shows no second line.
 */
@Composable
fun SettingItem(
    title: String,
    subTitle: String? = "",
    isSelected: Boolean = false,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the touch area includes the 16dp and 12dp padding.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the icon leaves, so the check stays at
        // the right edge.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(text = title, style = MaterialTheme.typography.body1)
            if (!subTitle.isNullOrBlank()) {
                Text(text = subTitle, style = MaterialTheme.typography.caption)
            }
        }
        if (isSelected) {
            Image(painter = painterResource(id = R.drawable.ic_done_white_24dp), contentDescription = null)
        }
    }
}

@Composable
private fun AppBar(onBackClick: () -> Unit) {
    // The title slot is empty. Because clickable precedes padding(16.dp), the 24dp arrow gets a
    // 56dp square touch target.
    TopAppBar(
        title = {},
        navigationIcon = {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back_white_24dp),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onBackClick)
                    .padding(16.dp)
            )
        }
    )
}

@Preview
@Composable
fun PreviewQaInfoScreen() {
    // Passes no-op callbacks, so taps in the preview change nothing.
    QAScreen(
        flavorConfigs = FlavorConfig.values().toList(),
        selectedFlavor = FlavorConfig.Prod,
        onFlavorChanged = {},
        onBackClick = {}
    )
}

/*
 * Builds the contact screen: ContactUsScreen applies the Material Components theme through
 * MdcTheme, places AppBar in the Scaffold's top bar and hands the Scaffold's inner padding to
 * ContactUsContent. The back callback passes from the caller to the app bar icon.
 */
package com.dalnolin.app.contactus

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnolin.R
import com.google.android.material.composethemeadapter.MdcTheme

@Composable
fun ContactUsScreen(onBackClick: () -> Unit) {
    MdcTheme {
        Scaffold(
                topBar = { AppBar(onBackClick) },
                modifier = Modifier.systemBarsPadding()
        ) { ContactUsContent(it) }
    }
}

@Composable
internal fun AppBar(onBackClick: () -> Unit) {
    // The title slot is empty, so the arrow image acts as the back button; clickable comes before
    // padding, so the 16dp padding is also tappable.
    TopAppBar(title = { }, navigationIcon = {
        Image(
                painter = painterResource(id = R.drawable.ic_arrow_back_white_24dp),
                contentDescription = null,
                modifier = Modifier
                        .clickable(onClick = onBackClick)
                        .padding(16.dp)
        )
    })
}

@Preview
@Composable
fun PreviewContactUs() {
    ContactUsScreen(onBackClick = { })
}

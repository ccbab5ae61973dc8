/*
 * Draws a fixed contact screen: a heading, then six full-width tappable rows, each followed by a
 * divider, where a tap hands off to another app through an intent. Three rows open web pages with
 * ACTION_VIEW, two start an email through ACTION_SENDTO with a mailto address, and one opens the
 * dialer with ACTION_DIAL using the phone string resource. No state is kept; the only shared value
 * is the Context read from composition, which every click handler uses to start its activity.
 */
package com.dalnolin.app.contactus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnolin.R

@Composable
fun ContactUsContent(contentPadding: PaddingValues) {
    // Read once per composition and captured by each click lambda below; it starts every activity
    // and, in the phone row, resolves the number string when the row is tapped.
    val context = LocalContext.current
    // The caller's padding goes on the outer Box, so the heading, rows and dividers all share the
    // same inset.
    Box(
        modifier = Modifier.padding(contentPadding),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading reuses the contact_us string that also labels the first row; it stands
            // apart through its 20sp size and its own 16dp padding, against the rows' 15sp.
            Text(
                text = stringResource(id = R.string.contact_us),
                modifier = Modifier
                    .padding(16.dp),
                color = colorResource(id = R.color.white90),
                fontSize = 20.sp,
                style = MaterialTheme.typography.caption
            )
            // Adds to the heading's 16dp bottom padding and the first row's 16dp top padding, so
            // the first row's text starts 16 + 8 + 16 = 40dp below the heading text.
            Spacer(Modifier.height(8.dp))
            // clickable comes before fillMaxWidth and padding in the chain, so the touch target
            // spans the full width and includes the 16dp padding, not just the text; every row
            // below uses the same order.
            Row(
                modifier = Modifier
                    .clickable {
                        // ACTION_VIEW on an https URI lets the system choose a browser or another
                        // app that handles the link.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://publisher.example/contact-us/")
                            )
                        )
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.contact_us),
                    color = colorResource(id = R.color.white90),
                    fontSize = 15.sp,
                    style = MaterialTheme.typography.caption
                )
            }
            // The background comes before padding and alpha in the chain, so it fills the full
            // width at full opacity, while the divider line itself is inset 16dp on each side,
            // held to 1dp high and drawn at half opacity; the same divider follows each of the six
            // rows.
            Divider(
                modifier = Modifier
                    .background(colorResource(id = R.color.white15))
                    .padding(horizontal = 16.dp)
                    .height(1.dp)
                    .alpha(0.5f)
            )
            // Same layout and click pattern as the row above; only the target page and the label
            // change.
            Row(
                modifier = Modifier
                    .clickable {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://publisher.example/privacy-policy/")
                            )
                        )
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.privacy_policy),
                    color = colorResource(id = R.color.white90),
                    fontSize = 15.sp,
                    style = MaterialTheme.typography.caption
                )
            }
            Divider(
                modifier = Modifier
                    .background(colorResource(id = R.color.white15))
                    .padding(horizontal = 16.dp)
                    .height(1.dp)
                    .alpha(0.5f)
            )
            // Third and last web link, labelled with the terms_of_service string.
            Row(
                modifier = Modifier
                    .clickable {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://publisher.example/terms-of-service/")
                            )
                        )
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.terms_of_service),
                    color = colorResource(id = R.color.white90),
                    fontSize = 15.sp,
                    style = MaterialTheme.typography.caption
                )
            }
            Divider(
                modifier = Modifier
                    .background(colorResource(id = R.color.white15))
                    .padding(horizontal = 16.dp)
                    .height(1.dp)
                    .alpha(0.5f)
            )
            Row(
                modifier = Modifier
                    .clickable {
                        // With a mailto URI, ACTION_SENDTO is offered only to apps that accept
                        // that scheme, so email apps appear rather than general share targets.
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:info@publisher.example")
                        // When no installed app can take the intent, ActivityNotFoundException is
                        // caught and dropped, so the tap does nothing and the screen stays as it
                        // is.
                        try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.contact_email),
                    color = colorResource(id = R.color.white90),
                    fontSize = 15.sp,
                    style = MaterialTheme.typography.caption
                )
            }
            Divider(
                modifier = Modifier
                    .background(colorResource(id = R.color.white15))
                    .padding(horizontal = 16.dp)
                    .height(1.dp)
                    .alpha(0.5f)
            )
            // Sends to the same mailto address as the row above; only the label differs, with the
            // email string shown in bold beside a lead-in text.
            Row(
                modifier = Modifier
                    .clickable {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse("mailto:info@publisher.example")
                        try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.write_us_directly),
                    color = colorResource(id = R.color.white90),
                    fontSize = 15.sp,
                    style = MaterialTheme.typography.caption
                )
                // The 4dp start padding separates the bold value from the lead-in label, and the
                // Row places the two side by side, aligned to the top.
                Text(
                    text = stringResource(id = R.string.email),
                    modifier = Modifier
                        .padding(start = 4.dp),
                    color = colorResource(id = R.color.white90),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.caption,
                )
            }
            Divider(
                modifier = Modifier
                    .background(colorResource(id = R.color.white15))
                    .padding(horizontal = 16.dp)
                    .height(1.dp)
                    .alpha(0.5f)
            )
            Row(
                modifier = Modifier
                    .clickable {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so the user still confirms it there.
                        val intent = Intent(Intent.ACTION_DIAL)
                        // The number comes from the same phone resource shown in bold in this row,
                        // so the displayed and dialed numbers come from one string; it is read
                        // from context at tap time and appended after tel: as is.
                        intent.data = Uri.parse("tel:${context.getString(R.string.phone)}")
                        // Uses the same silent catch as the email rows, so a device with no app
                        // that handles dialing ignores the tap.
                        try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.call_us),
                    color = colorResource(id = R.color.white90),
                    fontSize = 15.sp,
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text = stringResource(id = R.string.phone),
                    modifier = Modifier
                        .padding(start = 4.dp),
                    color = colorResource(id = R.color.white90),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.caption
                )
            }
            // Closing divider under the last row, so every row, including the final one, ends with
            // a rule.
            Divider(
                modifier = Modifier
                    .background(colorResource(id = R.color.white15))
                    .padding(horizontal = 16.dp)
                    .height(1.dp)
                    .alpha(0.5f)
            )
        }
    }
}

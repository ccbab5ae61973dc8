/*
 * Builds and shows a cancelable dialog from an inflated layout whose four text views launch
 * outside actions. Three of them open web pages through ACTION_VIEW intents, and the fourth starts
 * a mailto ACTION_SENDTO intent. Each click listener captures the passed context, which must be
 * able to start activities. The method returns true once the dialog has been shown.
 */
package com.dalnolin.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.R
import com.dalnolin.app.widget.TextView

@StabilityInferred(parameters = 1)
class ContactUsHelper {

    companion object {
        @JvmStatic
        fun showDialog(context: Context): Boolean {
            // Inflated with no parent, so the view is attached only when setView hands it to the
            // dialog.
            val content = LayoutInflater.from(context).inflate(R.layout.contact_us, null) as ViewGroup
            content.apply {
                findViewById<TextView>(R.id.contact_us).setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://app-maker.example/contact-us/") })
                }

                findViewById<TextView>(R.id.privacy_policy).setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://app-maker.example/privacy-policy/") })
                }

                findViewById<TextView>(R.id.terms_of_service).setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://app-maker.example/terms-of-service/") })
                }

                findViewById<TextView>(R.id.email).setOnClickListener {
                    // ACTION_SENDTO with a mailto URI limits handlers to email apps, and the case
                    // where none is installed is caught here.
                    Intent(Intent.ACTION_SENDTO).let {
                        it.data = Uri.parse("mailto:info@app-maker.example")
                        try {
                            context.startActivity(it)
                        } catch (e: ActivityNotFoundException) {
                            // No email app is installed; there is nothing to open.
                        }
                    }
                }
            }

            // The title is empty, and cancelable means the back key can dismiss the dialog.
            AlertDialog.Builder(context)
                    .setTitle("")
                    .setView(content)
                    .setCancelable(true)
                    .create()
                    .show()
            // No path returns false: reaching this line means show() has been called.
            return true;
        }
    }

}

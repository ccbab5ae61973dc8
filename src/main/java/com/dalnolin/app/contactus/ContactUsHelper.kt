/*
 * Opens the contact activity from a Context; show returns true once startActivity returns.
 */
package com.dalnolin.app.contactus

import android.content.Context
import android.content.Intent

class ContactUsHelper {

    companion object {

        @JvmStatic
        fun show(context: Context): Boolean {
            context.startActivity(Intent(context, ContactUsActivity::class.java))
            return true
        }

    }

}

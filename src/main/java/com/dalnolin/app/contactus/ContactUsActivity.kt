/*
 * Hosts the Compose contact screen in an activity; the screen's back action calls finish, closing
 * only this activity.
 */
package com.dalnolin.app.contactus

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dalnolin.app.base.BaseActivity
import kotlin.system.exitProcess

class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ContactUsScreen(onBackClick = { finish() })
        }
    }

    private fun restartApp() {
        finishAffinity()
        exitProcess(0)
    }

}

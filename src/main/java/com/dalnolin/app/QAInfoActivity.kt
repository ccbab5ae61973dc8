/*
 * Shows the QA screen with every FlavorConfig value listed and the current flavor selected. Going
 * back just finishes this screen, while a flavor change finishes every activity in the task and
 * then kills the process with status 0.
 */
package com.dalnolin.app

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.system.FlavorConfig
import com.dalnolin.system.getCurrentFlavor
import kotlin.system.exitProcess

class QAInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flavors = FlavorConfig.values().toList()
        val selectedFlavor = getCurrentFlavor()

        setContent {
            QAScreen(
                flavors,
                selectedFlavor,
                onFlavorChanged = { restartApp() },
                onBackClick = { finish() }
            )
        }
    }

    private fun restartApp() {
        finishAffinity()
        exitProcess(0)
    }
}

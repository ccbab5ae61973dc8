package com.dalnolin.start

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.dalnolin.R
import com.dalnolin.app.SplashScreenActivity
import com.dalnolin.app.expiredversion.ExpiredVersionActivity
import com.dalnolin.standin.firebase.FirebaseStandIn
import com.dalnolin.firebase.FirebaseManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// On app start CheckAppVersionManager reads app_version from the version database; a served
// android code above this build's (241) opens the expired-version screen, whose button opens the
// served store link.
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val versions = FirebaseStandIn.database("sample-db.example")

    @After
    fun servedVersionBack() {
        versions.set("/app_version/android", 241)
        // Stopping the last screen took the league databases offline; their clients outlive this
        // test's Application in the test JVM.
        FirebaseManager.goOnline()
    }

    @Test
    fun aNewerServedVersionOpensTheExpiredScreenAndItsButtonTheStore() {
        versions.set("/app_version/android", 242)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup()
        val started = mutableListOf<Intent>()
        StartStandIns.waitUntil {
            generateSequence { shadowOf(controller.get()).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == ExpiredVersionActivity::class.java.name }
        }
        assertTrue(controller.get().isFinishing)
        val expired = started.first { it.component?.className == ExpiredVersionActivity::class.java.name }
        controller.pause().stop().destroy()

        val expiredScreen = Robolectric.buildActivity(ExpiredVersionActivity::class.java, expired).setup()
        val screen = expiredScreen.get()
        screen.findViewById<android.view.View>(R.id.updateNow)!!.performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://store.example/app"), store.data)
        // The app-wide handlers (SeasonStartManager, PlayoffManager) are objects that count started screens.
        expiredScreen.pause().stop().destroy()
    }
}

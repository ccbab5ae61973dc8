package com.dalnolin.app

import com.dalnolin.standin.StandInServer
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import com.dalnolin.standin.WebStandIn
import com.dalnolin.standin.firebase.FirebaseStandIn
import com.dalnolin.standin.rest.RestStandIn

/**
 * The Application of the tests and of the start command (robolectric.properties): the stand-in
 * server and its hosts start before the app's own start runs.
 */
class TestDalnolinApp : DalnolinApp() {
    override fun onCreate() {
        StandInServer.start()
        RestStandIn.install()
        FirebaseStandIn.install()
        WebStandIn.install()
        // Robolectric creates an Application per test in one process, where a device starts a new
        // process: the app's start installs the default EventBus, which may be set only once.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // The same holds for Picasso's instance, which the start sets.
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}

package com.dalnolin.start

import android.app.Activity
import android.app.Application
import com.dalnolin.app.AppLaunchTracker
import com.dalnolin.app.LoginTracker
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.User
import com.dalnolin.standin.StandInServer
import com.dalnolin.standin.firebase.FirebaseStandIn
import com.dalnolin.standin.rest.RestStandIn
import com.dalnolin.util.Prefs
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

// The first launch on a device flags its advertising id in RTDB android_device_ids, and the
// logged-in user's ad id goes to the backend's postUserAdId.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchTrackingTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var daoSession: DaoSession
    private val backendPosts = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        daoSession = StartStandIns.setUp(app)
        // The backend stand-in keeps posted ad ids without a read for them: this records the request.
        StandInServer.route("server.example") { exchange ->
            backendPosts += exchange.requestMethod + " " + StandInServer.path(exchange) + " " +
                String(exchange.requestBody.readAllBytes())
            StandInServer.send(exchange, 204, "")
        }
    }

    @After
    fun backendBack() {
        RestStandIn.install()
    }

    @Test
    fun aFirstLaunchFlagsTheDeviceAndSendsTheLoggedUsersAdId() {
        val adId = AdvertisingIdClient.getAdvertisingIdInfo(app).id
        val nba = FirebaseStandIn.database("nba-db.example")
        nba.set("/android_device_ids/$adId", null)
        daoSession.userDao.insert(User().apply { objectId = "u1"; email = "alex.test@example.com" })
        Prefs.get().setLoggedObjectId("u1")

        app.registerActivityLifecycleCallbacks(AppLaunchTracker())
        app.registerActivityLifecycleCallbacks(LoginTracker())
        val screen = Robolectric.buildActivity(Activity::class.java).setup()

        StartStandIns.waitUntil { Prefs.get().isLaunchedFirstTime && nba.get("/android_device_ids/$adId") == true }
        // The route is the whole stand-in server's: a send that an earlier test's Application left
        // in flight may arrive here too, so this waits for the logged user's own post among them.
        StartStandIns.waitUntil {
            backendPosts.any { it.startsWith("POST /users/ad_ids ") &&
                it.contains("\"maid\":\"$adId\"") && it.contains("\"email\":\"alex.test@example.com\"") }
        }

        screen.pause().stop().destroy()
        nba.set("/android_device_ids/$adId", null)
    }
}

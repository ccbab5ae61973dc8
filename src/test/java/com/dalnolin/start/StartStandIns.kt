package com.dalnolin.start

import android.app.Application
import android.content.Context
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.OpenSubscribers
import com.dalnolin.app.forgetEarlierFirebase
import com.dalnolin.app.forgetEarlierStarts
import android.os.Looper
import com.dalnolin.domain.repository.AuthManager
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.model.entities.DaoMaster
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.standin.WebStandIn
import com.dalnolin.standin.firebase.FirebaseStandIn
import com.dalnolin.standin.rest.RestStandIn
import com.dalnolin.system.Flavor
import com.dalnolin.system.FlavorConfig
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.velsarix.android.PushSDK
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What DalnolinApp sets up before its handlers run, done here while the Application is a plain one. */
internal object StartStandIns {

    /** Starts the stand-in servers and sets up prefs, app.db (in memory) and the Firebase manager. */
    fun setUp(context: Context): DaoSession {
        Flavor.flavorConfig = FlavorConfig.Prod
        FirebaseStandIn.start()
        RestStandIn.install()
        WebStandIn.install()
        AnalyticManager.init(context.applicationContext as Application)
        // Before Prefs: a login sets the push module's external id, as DalnolinApp orders it.
        PushSDK.setConfiguration("test-app-key", context.applicationContext as Application)
        Prefs.init(context, AuthManager(context))
        val daoSession = DaoMaster.newDevSession(context, null)
        Session.init(daoSession)
        FirebaseManager.init(context, daoSession, FlavorConfig.Prod)
        forgetEarlierFirebase()
        forgetEarlierStarts()
        // A new process has a new default bus, without an earlier Application's subscribers.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        OpenSubscribers.open(EventBus.getDefault())
        return daoSession
    }

    /** Runs the main looper (where database events and results are delivered) until [done] holds. */
    fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}

package com.dalnolin.app

import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.system.PlayoffManager
import com.dalnolin.system.SeasonStartManager
import com.dalnolin.standin.StandInServer
import org.greenrobot.eventbus.EventBus
import com.squareup.picasso.Picasso
import com.dalnolin.standin.WebStandIn
import com.dalnolin.standin.ImageStandIn
import com.dalnolin.standin.PlayerConfigStandIn
import com.dalnolin.standin.firebase.FirebaseStandIn
import com.dalnolin.standin.firebase.Repo
import com.google.firebase.database.FirebaseDatabase
import com.dalnolin.standin.rest.RestStandIn
import com.velsarix.android.PushSDK
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberMethod
import org.greenrobot.eventbus.meta.SubscriberInfo
import org.greenrobot.eventbus.meta.SubscriberInfoIndex
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import javax.net.ssl.HttpsURLConnection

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
        ImageStandIn.install()
        PlayerConfigStandIn.install()
        // The host trusts the HTTPS stand-in's certificate, as a device trusts the real host's.
        HttpsURLConnection.setDefaultSSLSocketFactory(PlayerConfigStandIn.trustingContext().socketFactory)
        // Robolectric creates an Application per test in one process, where a device starts a new
        // process: the app's start installs the default EventBus and the Picasso singleton, each of
        // which may be set only once, and the app's singletons keep what an earlier Application
        // gave them (the league data sources write into its app.db, the push module calls its handler).
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        forgetEarlierFirebase()
        (field(PushSDK, "callbacks") as MutableList<*>).clear()
        super.onCreate()
        forgetEarlierStarts()
        OpenSubscribers.open(EventBus.getDefault())
    }
}

/**
 * A new process has no league data sources (those of an earlier app.db would go on writing into it)
 * and Firebase clients without listeners (an earlier Application's screens would go on updating).
 */
internal fun forgetEarlierFirebase() {
    (field(FirebaseManager, "leagueInstanceMap") as MutableMap<*, *>).clear()
    (FirebaseDatabase::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as Map<*, *>)
        .values.forEach { (field(it!!, "repo") as Repo).dropListeners() }
}

/**
 * What a new process would not have: the activity counts and playoff listener of the app-wide
 * lifecycle objects, with which an earlier Application's activities keep a new one from starting
 * them. Called once the flavor is set (the objects read it when first used).
 */
internal fun forgetEarlierStarts() {
    PlayoffManager::class.java.getDeclaredField("playoffListener").apply { isAccessible = true }.set(PlayoffManager, null)
    for (callbacks in listOf(PlayoffManager, SeasonStartManager)) {
        for (count in listOf("createdActivities", "startedActivities")) {
            BaseActivityLifecycleCallbacks::class.java.getDeclaredField(count).apply { isAccessible = true }.setInt(callbacks, 0)
        }
    }
}

/**
 * EventBus calls its subscribers by reflection. Android lets it call a public method of a class it
 * can't see (the app's anonymous subscribers, e.g. EventBusObservable's); the JVM refuses, so the
 * host's bus makes each such method accessible first, as Android's runtime would let it call them.
 */
internal object OpenSubscribers : SubscriberInfoIndex {
    override fun getSubscriberInfo(subscriberClass: Class<*>): SubscriberInfo? {
        if (Modifier.isPublic(subscriberClass.modifiers)) return null
        val methods = subscriberClass.declaredMethods.filter { it.isAnnotationPresent(Subscribe::class.java) && !it.isBridge }.map {
            it.isAccessible = true
            val subscribe = it.getAnnotation(Subscribe::class.java)
            SubscriberMethod(it, it.parameterTypes[0], subscribe.threadMode, subscribe.priority, subscribe.sticky)
        }
        return object : SubscriberInfo {
            override fun getSubscriberClass() = subscriberClass
            override fun getSubscriberMethods() = methods.toTypedArray()
            override fun getSuperSubscriberInfo(): SubscriberInfo? = null
            override fun shouldCheckSuperclass() = true
        }
    }

    /** Gives an installed bus this index, and opens the methods of what subscribed before. */
    fun open(bus: EventBus) {
        Class.forName("org.greenrobot.eventbus.SubscriberMethodFinder").getDeclaredMethod("clearCaches").apply { isAccessible = true }.invoke(null)
        val finder = field(bus, "subscriberMethodFinder")
        finder.javaClass.getDeclaredField("subscriberInfoIndexes").apply { isAccessible = true }.set(finder, listOf(this))
        (field(bus, "subscriptionsByEventType") as Map<*, List<*>>).values.flatten().forEach {
            (field(field(it!!, "subscriberMethod"), "method") as Method).isAccessible = true
        }
    }
}

private fun field(owner: Any, name: String): Any =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

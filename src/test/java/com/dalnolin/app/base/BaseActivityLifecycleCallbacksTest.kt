package com.dalnolin.app.base

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's DalnolinApp is not in the build yet: a plain Application hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityLifecycleCallbacksTest {

    private val events = mutableListOf<String>()

    private val callbacks = object : BaseActivityLifecycleCallbacks() {
        override fun onAppCreated(activity: Activity) { events += "created:" + activity.title }
        override fun onAppStarted(activity: Activity) { events += "started:" + activity.title }
        override fun onAppStopped(activity: Activity) { events += "stopped:" + activity.title }
        override fun onAppDestroyed(activity: Activity) { events += "destroyed:" + activity.title }
    }

    @Test
    fun theAppStartsWithItsFirstActivityAndStopsWithItsLast() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(callbacks)

        val first = Robolectric.buildActivity(Activity::class.java)
        first.get().title = "first"
        first.create().start().resume()
        assertEquals(listOf("created:first", "started:first"), events)

        // A second screen opens over the first: the app stays started.
        val second = Robolectric.buildActivity(Activity::class.java)
        second.get().title = "second"
        first.pause()
        second.create().start().resume()
        first.stop()
        assertEquals(listOf("created:first", "started:first"), events)

        // Back to the first screen: still no app-level change while one activity is started.
        second.pause()
        first.restart().resume()
        second.stop().destroy()
        assertEquals(listOf("created:first", "started:first"), events)

        // Home: the last started activity stops, so the app stops; it starts again on return.
        first.pause().stop()
        assertEquals("stopped:first", events.last())
        first.restart().resume()
        assertEquals("started:first", events.last())

        first.pause().stop().destroy()
        assertEquals(listOf("created:first", "started:first", "stopped:first", "started:first", "stopped:first", "destroyed:first"), events)
    }
}

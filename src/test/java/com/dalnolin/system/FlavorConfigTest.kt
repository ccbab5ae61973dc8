/*
 * Checks the Context's flavor accessors against a fresh store. They must give Prod when nothing is
 * stored, the stored flavor once one is set, and Prod again when the stored name matches no
 * flavor. It also reads app_name through ResourceManagerImpl.
 */
package com.dalnolin.system

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.dalnolin.R
import com.dalnolin.common.ResourceManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The manifest's DalnolinApp is not in the build yet: a plain Application hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlavorConfigTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun chosenFlavorIsKeptAndAnUnknownOneFallsBackToProd() {
        // Robolectric starts each test with empty shared preferences, so nothing is stored yet.
        assertEquals(FlavorConfig.Prod, context.getCurrentFlavor())
        context.setCurrentFlavor(FlavorConfig.Dev)
        assertEquals(FlavorConfig.Dev, context.getCurrentFlavor())

        // Writes a name no flavor has straight into app_config/flavor, so the read must fall back.
        // commit() makes it visible at once.
        context.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString("flavor", "Gone").commit()
        assertEquals(FlavorConfig.Prod, context.getCurrentFlavor())
    }

    @Test
    fun stringsComeFromTheAppResources() {
        assertEquals("Dalnolin", ResourceManagerImpl(context).getString(R.string.app_name))
    }
}

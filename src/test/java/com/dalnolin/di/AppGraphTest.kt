/*
 * Checks that the application's managers hold the very data-source instances the dependency graph
 * hands out, and that a scoped binding gives one instance on repeated calls. It needs the real
 * DalnolinApp, so no application override is configured.
 */
package com.dalnolin.di

import com.dalnolin.app.DalnolinApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Runs with the manifest's DalnolinApp, whose onCreate builds the graph from an AppModule.
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    @Test
    fun theApplicationsFieldsComeFromTheGraphsSingletons() {
        val app = RuntimeEnvironment.getApplication() as DalnolinApp
        val component = Injector.appComponent

        // assertSame compares identity, showing the manager received the graph's own instance
        // rather than an equal copy.
        assertSame(component.getQuizDataSource(), app.quizManager.quizDataSource)
        assertSame(component.getPowerRankingsDataSource(), app.powerRankingsManager.dataSource)
        assertSame(component.getLiveEventsDataSource(), app.liveEventsManager.dataSource)
        assertNotNull(app.fanDuelConfigManager)
        assertNotNull(app.emojiProvider)
        // Scoped bindings hand out one instance.
        assertSame(component.getAuthManager(), component.getAuthManager())
    }
}

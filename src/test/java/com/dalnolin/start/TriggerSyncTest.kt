package com.dalnolin.start

import android.app.Application
import com.dalnolin.model.entities.CCTriggerStatusDao
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.CCTrigger
import com.dalnolin.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A points trigger is recorded in CCTriggerStatus and synced to the backend's submitTrigger,
// which adds the trigger's points to the user's balance.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TriggerSyncTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var daoSession: DaoSession

    @Before
    fun setUp() {
        daoSession = StartStandIns.setUp(app)
    }

    private fun balance(userId: String): Long {
        val now = System.currentTimeMillis() / 1000
        // The window runs from one day (86400 s) before now to 60 s after, in epoch seconds.
        // toBlocking().first() waits for the first emission, and last() takes its newest point.
        return RestProvider.getRest().getPointsChart(userId, userId, RestProvider.createHash(userId), now - 86400, now + 60)
            .toBlocking().first().last().value
    }

    /**
     * Gives null while no row matches, and the wait below treats null as not yet synced.
     */
    private fun status(alias: String, id: String) = daoSession.ccTriggerStatusDao.queryBuilder()
        .where(CCTriggerStatusDao.Properties.Alias.eq(alias), CCTriggerStatusDao.Properties.AdditionalId.eq(id)).unique()

    @Test
    fun aTriggerIsRecordedAndItsPointsReachTheBackend() {
        Prefs.get().setLoggedObjectId("u1")
        val before = balance("u1")

        CCTrigger.syncTrigger(CCTrigger.readArticle, "article-7")
        StartStandIns.waitUntil { status("read_article", "article-7")?.synced == true }
        assertEquals(before + CCTrigger.readArticle.points, balance("u1"))
        // One row: the single trigger was recorded once.
        assertEquals(1L, daoSession.ccTriggerStatusDao.count())
    }
}

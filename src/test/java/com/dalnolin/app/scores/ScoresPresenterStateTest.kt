/*
 * Checks that the presenter's generated view state sends a view attached after scroll events only
 * the newest visibility command, and that a detached view gets nothing more. A recording view logs
 * each rankings and visibility call as a string. A rankings source that never emits keeps rankings
 * calls out of that log. Scroll events reach the presenter through the default EventBus.
 */
package com.dalnolin.app.scores

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.dalnolin.app.PowerRankingsValue
import com.dalnolin.model.entities.DaoMaster
import com.dalnolin.model.property.League
import com.dalnolin.system.PowerRankingsDataSource
import com.dalnolin.util.Session
import com.dalnolin.util.events.ScoresPageScrollDirection
import com.dalnolin.util.events.ScoresPageScrolledEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable

// The manifest's DalnolinApp is not in the build yet: a plain Application hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoresPresenterStateTest {

    /**
     * Logs only the two commands the test checks, in arrival order, as "rankings:<title>" and
     * "visible:<flag>". The progress and keyboard commands are accepted and dropped.
     */
    private class RecordingView : ScoresView {
        val calls = mutableListOf<String>()
        override fun setPowerRankings(value: PowerRankingsValue) { calls += "rankings:" + value.title }
        override fun setPowerRankingsVisibility(visible: Boolean) { calls += "visible:$visible" }
        override fun showProgressAlert() {}
        override fun hideProgressAlert() {}
        override fun hideKeyboard() {}
        override fun showKeyboard(focusedView: View) {}
    }

    /**
     * Its stream neither emits nor completes, so no setPowerRankings call reaches either view and
     * each log holds only visibility entries.
     */
    private val noRankings = object : PowerRankingsDataSource {
        override fun getStream(): Observable<Result<PowerRankingsValue>> = Observable.never()
        override fun update(value: PowerRankingsValue) {}
    }

    @Test
    fun aReattachedViewGetsOnlyTheLatestRankingsVisibility() {
        // A fresh in-memory database (create with a null factory) backs the Session before the
        // presenter is built.
        Session.init(DaoMaster(SQLiteDatabase.create(null)).newSession())
        val presenter = ScoresPresenter(League.NFL, noRankings)
        // Built by Moxy's ScoresPresenter$$ViewStateProvider.
        assertEquals("ScoresView\$\$State", presenter.viewState.javaClass.simpleName)

        val first = RecordingView()
        presenter.attachView(first)
        EventBus.getDefault().post(ScoresPageScrolledEvent(ScoresPageScrollDirection.UP))
        // The UP scroll reaches the attached view at once as exactly one visibility-true call.
        assertEquals(listOf("visible:true"), first.calls)

        // While no view is attached the state keeps the commands; AddToEndSingle keeps the last.
        presenter.detachView(first)
        EventBus.getDefault().post(ScoresPageScrolledEvent(ScoresPageScrollDirection.DOWN))
        EventBus.getDefault().post(ScoresPageScrolledEvent(ScoresPageScrollDirection.UP))
        // Three events arrive while detached: DOWN, UP, DOWN. Only the last, visible false, is
        // expected to survive in the state.
        EventBus.getDefault().post(ScoresPageScrolledEvent(ScoresPageScrollDirection.DOWN))

        val second = RecordingView()
        presenter.attachView(second)
        assertEquals(listOf("visible:false"), second.calls)
        // The first view still holds its single entry, so after detachView it received none of the
        // later events.
        assertEquals(listOf("visible:true"), first.calls)

        presenter.onDestroy()
    }
}

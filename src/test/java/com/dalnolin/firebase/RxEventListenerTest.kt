package com.dalnolin.firebase

import android.app.Application
import com.dalnolin.firebase.extra.ChildAddFirebaseEvent
import com.dalnolin.firebase.extra.ChildChangeFirebaseEvent
import com.dalnolin.firebase.extra.ChildRemoveFirebaseEvent
import com.dalnolin.firebase.extra.DataChangeFirebaseEvent
import com.dalnolin.firebase.extra.FirebaseEvent
import com.dalnolin.firebase.extra.LimitToFirst
import com.dalnolin.firebase.extra.RxEventListener
import com.dalnolin.standin.firebase.FirebaseStandIn
import com.dalnolin.start.StartStandIns
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Emitter
import rx.Observable
import java.util.Collections

// The listener that FirebaseDataSource puts on a query for "child + single value" loads: the first
// load arrives whole, and only later changes arrive child by child.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxEventListenerTest {

    @Test
    fun theFirstLoadComesWholeThenOnlyChangedChildren() {
        FirebaseStandIn.start()
        val server = FirebaseStandIn.database("mlb-db.example")
        // Ordered by date_time from 0.0 and cut to the first three children, so with this data the
        // window holds matches 01, 02 and 03.
        val query = LimitToFirst(3).execute(
            FirebaseDatabase.getInstance("https://mlb-db.example").getReferenceFromUrl("https://mlb-db.example/calendar")
                .orderByChild("date_time").startAt(0.0)
        )
        // Synchronized because listener callbacks append from another thread while the test thread
        // reads size and elements.
        val events = Collections.synchronizedList(mutableListOf<FirebaseEvent>())
        // BUFFER backpressure keeps every emitted event even if the subscriber falls behind.
        val subscription = Observable.create({ e: Emitter<FirebaseEvent> ->
            val listener = RxEventListener(e)
            query.addChildEventListener(listener)
            // The same listener instance also takes the one-off whole value, which is what makes
            // the first load arrive as a single DataChangeFirebaseEvent.
            query.addListenerForSingleValueEvent(listener)
            // The cast picks the ChildEventListener overload of removeEventListener, which would
            // otherwise be ambiguous for an object that implements both listener types; it runs on
            // unsubscribe.
            e.setCancellation { query.removeEventListener(listener as ChildEventListener) }
        }, Emitter.BackpressureMode.BUFFER).subscribe { events += it }

        // Waits up to 10 s for the first emission.
        StartStandIns.waitUntil(10_000) { events.isNotEmpty() }
        // The children present at first are not repeated as additions: one whole snapshot, in query order.
        val first = events.single() as DataChangeFirebaseEvent
        assertEquals(listOf("mlb-match-01", "mlb-match-02", "mlb-match-03"), first.dataSnapshot.children.map { (it.value as Map<*, *>)["sportradar_id"] })

        // Changing one field of a child already in the window yields one ChildChangeFirebaseEvent,
        // bringing the total to 2.
        server.set("/calendar/mlb-match-02/home_team_id", "mlb-team-atl")
        StartStandIns.waitUntil(10_000) { events.size == 2 }
        assertEquals("mlb-team-atl", ((events[1] as ChildChangeFirebaseEvent).dataSnapshot.value as Map<*, *>)["home_team_id"])

        // A child leaving the limit window is removed and the next one in order comes in.
        val removed = server.get("/calendar/mlb-match-01")
        // Writing null deletes the child; the limit of three then pulls in match 04, so two events
        // follow: a removal at index 2, then an addition at index 3.
        server.set("/calendar/mlb-match-01", null)
        StartStandIns.waitUntil(10_000) { events.size == 4 }
        assertEquals("mlb-match-01", ((events[2] as ChildRemoveFirebaseEvent).dataSnapshot.value as Map<*, *>)["sportradar_id"])
        assertEquals("mlb-match-04", ((events[3] as ChildAddFirebaseEvent).dataSnapshot.value as Map<*, *>)["sportradar_id"])

        subscription.unsubscribe()
        server.set("/calendar/mlb-match-01", removed)
        server.set("/calendar/mlb-match-02/home_team_id", "mlb-team-bos")
    }
}

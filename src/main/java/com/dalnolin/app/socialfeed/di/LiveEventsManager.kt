/*
 * Keeps a realtime Firebase listener on the events node attached between onAppStarted and
 * onAppStopped, and pushes each parsed snapshot into dataSource. The query is built lazily from
 * the flavor's database URL, and eventsListener doubles as the attached flag, so repeated starts
 * add no second listener and a stop with nothing attached does nothing. Each change casts the
 * snapshot value to a list of maps and passes the non-null LiveEvent.create results to
 * updateEvents.
 */
package com.dalnolin.app.socialfeed.di

import android.app.Activity
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.system.Flavor
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

class LiveEventsManager(val dataSource: LiveEventsDataSource) :
    BaseActivityLifecycleCallbacks() {

    private val eventsQuery: Query by lazy {
        FirebaseDatabase.getInstance(
            "${Flavor.flavorConfig.liveEventsFireBase}/"
        ).getReferenceFromUrl(Flavor.flavorConfig.liveEventsFireBase + "/events")
    }

    private var eventsListener: ValueEventListener? = null

    override fun onAppStarted(activity: Activity?) {
        super.onAppStarted(activity)
        if (activity == null) {
            Timber.i("Activity is null")
            return
        }
        if (eventsListener != null) {
            Timber.i("Listener is exist")
            return
        }
        // addValueEventListener returns the listener it was given, so the stored reference is
        // exactly what onAppStopped later removes.
        eventsListener = eventsQuery.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!snapshot.exists()) {
                    Timber.i("events snapshot is not exist")
                    return
                }
                @Suppress("UNCHECKED_CAST")
                dataSource.updateEvents(
                    (snapshot.value as List<Map<String, Any>>).mapNotNull { LiveEvent.create(it) }
                )
            }

            override fun onCancelled(error: DatabaseError) {}
        })
    }

    override fun onAppStopped(activity: Activity?) {
        super.onAppStopped(activity)
        eventsListener?.let {
            eventsQuery.removeEventListener(it)
            eventsListener = null
        }
    }
}

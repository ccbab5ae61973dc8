/*
 * Keeps a live realtime-database listener on the power_rankings node while the app is started, and
 * passes each parsed snapshot to dataSource. onAppStarted attaches a listener only if none is
 * held. onAppStopped detaches it and clears the field, so at most one listener is held at a time.
 */
package com.dalnolin.app

import android.app.Activity
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.system.Flavor
import com.dalnolin.system.PowerRankingsDataSource
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

class PowerRankingsManager(val dataSource: PowerRankingsDataSource) : BaseActivityLifecycleCallbacks() {

  private var configListener: ValueEventListener? = null
  /**
   * Built on first access and then reused, so adding and removing the listener act on the same
   * reference.
   */
  private val configQuery by lazy {
    FirebaseDatabase.getInstance(Flavor.flavorConfig.nbaFirebase + "/")
      .getReferenceFromUrl(Flavor.flavorConfig.nbaFirebase + "/power_rankings")
  }

  override fun onAppStarted(activity: Activity?) {
    super.onAppStarted(activity)
    if (activity == null) {
      Timber.i("Activity is null")
      return
    }
    if (configListener != null) {
      Timber.i("Listener is exist")
      return
    }
    configListener = configQuery.addValueEventListener(object : ValueEventListener {
      override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (!dataSnapshot.exists()) {
          Timber.i("quiz snapshot is not exist")
          return
        }
        // The node's value is cast to a string-keyed map. When Factory.create returns null,
        // dataSource is not updated.
        val map: Map<String, Any> = dataSnapshot.value as Map<String, Any>
        PowerRankingsValue.Factory.create(map)?.let { value -> dataSource.update(value) }
      }

      override fun onCancelled(databaseError: DatabaseError) {
      }
    })
  }

  override fun onAppStopped(activity: Activity?) {
    super.onAppStopped(activity)
    configListener?.let {
      configQuery.removeEventListener(it)
      configListener = null
    }
  }

}

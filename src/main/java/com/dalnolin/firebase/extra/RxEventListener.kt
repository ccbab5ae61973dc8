/*
 * Bridges database callbacks into an Rx Emitter of FirebaseEvent values. A value event sets the
 * loaded flag and always emits the full snapshot. Child add, change and remove events are dropped
 * before that, and also when their snapshot does not exist. Cancellation ends the stream with an
 * error.
 */
package com.dalnolin.firebase.extra

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import java.util.concurrent.atomic.AtomicBoolean

import rx.Emitter

class RxEventListener(private val subscriber: Emitter<FirebaseEvent>) : ChildEventListener, ValueEventListener {
  // Child events are forwarded only after the first value event has been delivered
  private var dataLoaded: AtomicBoolean = AtomicBoolean(false)

  override fun onChildAdded(dataSnapshot: DataSnapshot, key: String?) {
    if (dataLoaded.get()) {
      if (dataSnapshot.exists()) {
        subscriber.onNext(ChildAddFirebaseEvent(dataSnapshot))
      }
    }
  }

  override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
    if (dataLoaded.get()) {
      if (dataSnapshot.exists()) {
        subscriber.onNext(ChildChangeFirebaseEvent(dataSnapshot))
      }
    }

  }

  override fun onChildRemoved(dataSnapshot: DataSnapshot) {
    if (dataLoaded.get()) {
      if (dataSnapshot.exists()) {
        subscriber.onNext(ChildRemoveFirebaseEvent(dataSnapshot))
      }
    }

  }

  /**
   * Moves emit nothing, so changes in order never reach subscribers.
   */
  override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {

  }

  override fun onDataChange(dataSnapshot: DataSnapshot) {
    dataLoaded.set(true)
    subscriber.onNext(DataChangeFirebaseEvent(dataSnapshot))
  }

  override fun onCancelled(databaseError: DatabaseError) {
    // Only the message text is kept, and the error's code and details are dropped.
    subscriber.onError(Throwable(databaseError.message))
  }
}

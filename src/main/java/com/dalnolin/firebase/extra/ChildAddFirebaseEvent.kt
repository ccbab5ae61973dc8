/*
 * Carries the snapshot of a child added, emitted from the listener's onChildAdded.
 */
package com.dalnolin.firebase.extra

import com.google.firebase.database.DataSnapshot

class ChildAddFirebaseEvent(override val dataSnapshot: DataSnapshot) : FirebaseEvent(dataSnapshot)

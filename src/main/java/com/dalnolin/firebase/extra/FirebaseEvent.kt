/*
 * Sealed root of the event kinds, whose subclasses narrow the snapshot to non-null.
 */
package com.dalnolin.firebase.extra

import com.google.firebase.database.DataSnapshot

sealed class FirebaseEvent(open val dataSnapshot: DataSnapshot?)

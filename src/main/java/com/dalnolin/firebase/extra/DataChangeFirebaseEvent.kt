/*
 * Wraps the full snapshot delivered to a value listener's onDataChange callback.
 */
package com.dalnolin.firebase.extra

import com.google.firebase.database.DataSnapshot

class DataChangeFirebaseEvent(override val dataSnapshot: DataSnapshot) : FirebaseEvent(dataSnapshot)

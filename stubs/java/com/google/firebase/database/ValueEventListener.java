package com.google.firebase.database;

/** Stand-in for firebase-database's ValueEventListener (see {@link FirebaseDatabase}). */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

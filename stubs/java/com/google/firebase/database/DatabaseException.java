package com.google.firebase.database;

/** Stand-in for firebase-database's DatabaseException (see {@link FirebaseDatabase}). */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}

package com.google.firebase;

/**
 * Stand-in for com.google.firebase.FirebaseException (play-services-basement, served by the
 * registry but not a dependency of this build): the base exception of Firebase calls.
 */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.google.firebase.database;

/** Stand-in for firebase-database's DatabaseError (see {@link FirebaseDatabase}). */
public class DatabaseError {
    public static final int DISCONNECTED = -4;
    public static final int NETWORK_ERROR = -24;
    public static final int USER_CODE_EXCEPTION = -11;
    public static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;

    /**
     * Public here, whereas Firebase builds errors through static factories such as fromCode.
     */
    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}

package com.google.firebase.database;

/**
 * Stand-in for firebase-database's GenericTypeIndicator: subclassed to name a generic type for
 * {@link DataSnapshot#getValue(GenericTypeIndicator)}.
 */
public abstract class GenericTypeIndicator<T> {
}

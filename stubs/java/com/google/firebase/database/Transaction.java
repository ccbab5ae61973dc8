package com.google.firebase.database;

/**
 * Stand-in for firebase-database's Transaction: a handler rewrites a node from its current value;
 * the write only lands if nobody changed the node meanwhile, else the handler runs again.
 */
public class Transaction {
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        private final boolean success;
        private final MutableData data;

        Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        public MutableData getData() {
            return data;
        }
    }

    public static Result success(MutableData data) {
        return new Result(true, data);
    }
}

package com.dalnolin.standin.firebase;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Play services Task that Firebase Remote Config returns
 * (com.google.android.gms.tasks.Task): the members the app calls, completing once, with its
 * listeners called on the main thread.
 */
public final class StandInTask<T> {
    public interface OnCompleteListener<T> {
        void onComplete(StandInTask<T> task);
    }

    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public StandInTask<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /**
     * The value is dropped because finish never stores it, unlike Play services, where
     * TaskCompletionSource.setResult keeps the result for the task's getResult.
     */
    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<OnCompleteListener<T>> toCall;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (OnCompleteListener<T> l : toCall) {
            main.post(() -> l.onComplete(this));
        }
    }
}

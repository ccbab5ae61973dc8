// Stand-in for the Play services Task (com.google.android.gms.tasks.Task<String>) that Firebase
// Cloud Messaging's getToken returns: a task already done with the token, with the members the
// app calls. Its listeners run on the main thread, as a Task's do.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

public final class TokenTask {
    public interface OnCompleteListener {
        void onComplete(TokenTask task);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }

    private final String token;

    TokenTask(String token) {
        this.token = token;
    }

    public boolean isSuccessful() {
        return true;
    }

    /** The task is never cancelled. */
    public boolean isCanceled() {
        return false;
    }

    public String getResult() {
        return token;
    }

    public Exception getException() {
        return null;
    }

    public TokenTask addOnCompleteListener(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    /** The task never fails: a failure listener is never called. */
    public TokenTask addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}

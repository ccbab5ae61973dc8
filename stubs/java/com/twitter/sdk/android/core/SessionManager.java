// Stand-in for Twitter Kit core (com.twitter.sdk.android.core): SessionManager, the active session,
// kept in memory.
package com.twitter.sdk.android.core;

public class SessionManager<T extends TwitterSession> {
    private volatile T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }
}

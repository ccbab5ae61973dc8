// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): FirebaseMessaging. Push
// delivery is the host's and can't be reached here: the token is a fixed stand-in token, handed
// over as an already successful TokenTask.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    /** The stand-in push token. */
    static final String STAND_IN_TOKEN = "standin-fcm-token";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public TokenTask getToken() {
        return new TokenTask(STAND_IN_TOKEN);
    }
}

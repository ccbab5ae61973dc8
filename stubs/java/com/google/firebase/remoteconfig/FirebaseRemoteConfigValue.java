package com.google.firebase.remoteconfig;

/** Stand-in for firebase-config's FirebaseRemoteConfigValue (see {@link FirebaseRemoteConfig}). */
public interface FirebaseRemoteConfigValue {
    String asString();
}

/*
 * Holds the FirebaseAnalytics instance passed to init; getFirebaseAnalytics returns null until
 * init has run.
 */
package com.dalnolin.app

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    fun init(analytics: FirebaseAnalytics){
        firebaseAnalytics = analytics
    }

    @Synchronized
    fun getFirebaseAnalytics(): FirebaseAnalytics? {
        return firebaseAnalytics
    }
}

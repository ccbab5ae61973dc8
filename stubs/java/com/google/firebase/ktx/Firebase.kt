package com.google.firebase.ktx

/**
 * Stand-in for firebase-common-ktx's `Firebase`: the receiver of the Kotlin entry points
 * (`Firebase.remoteConfig`). The served firebase-common (20.4.2) holds the real one; this one
 * keeps the build from needing it.
 */
object Firebase

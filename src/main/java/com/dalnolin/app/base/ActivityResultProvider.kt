package com.dalnolin.app.base

import android.app.Activity
import com.twitter.sdk.android.core.identity.TwitterAuthClient

/**
 * An activity that can start a sign-in flow and hand its result to the waiting client.
 */
interface ActivityResultProvider {
    val activity: Activity

    fun subscribeOnResult(client: TwitterAuthClient)
}

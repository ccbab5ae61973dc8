/*
 * Counts app sessions for the ad logic: each onAppStarted call bumps the session count in Prefs
 * that AdverceManager reads, while app stops are ignored.
 */
package com.dalnolin.app

import android.app.Activity
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.util.Prefs

class AdverceAppTracker : BaseActivityLifecycleCallbacks() {

    override fun onAppStarted(activity: Activity) {
        Prefs.get().adSessionCountInc()
    }

    override fun onAppStopped(activity: Activity) {}
}

/*
 * Activity callbacks with empty defaults, so implementers override only the ones they need.
 */
package com.velsarix.android

import android.app.Activity

interface ActivityAvailableListener {
    fun available(activity: Activity) {}
    fun lostFocus() {}
    fun stopped(activity: Activity) {}
}

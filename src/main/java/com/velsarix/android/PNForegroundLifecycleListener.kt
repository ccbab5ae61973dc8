/*
 * Lifecycle observer that resets the app badge to zero on every start. It clears the badge only
 * when disableBadgeClearing is explicitly false, so a missing config or a null flag skips
 * clearing.
 */
package com.velsarix.android

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velsarix.android.badge.PNBadge

internal class PNForegroundLifecycleListener(private val sdk: PushSDK) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        if (sdk.settings.config?.disableBadgeClearing == false) {
            logger.verbose("[PNForegroundLifecycleListener] Clearing app badge")
            PNBadge.setBadge(sdk.applicationContext, 0)
        }
    }
}

/*
 * Callback that receives one parsed PNLiveActivity per call.
 */
package com.velsarix.android.liveactivities

import com.velsarix.android.models.PNLiveActivity

interface LiveActivityListener {
    fun onLiveActivity(liveActivity: PNLiveActivity)
}

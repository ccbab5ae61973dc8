/*
 * Actions EventManager.track takes; these are only logged at debug level.
 */
package com.velsarix.android.enums

enum class PNTrackedEventAction {
    LIVE_ACTIVITY_REGISTER,
    LIVE_ACTIVITY_END
}

package com.velsarix.android

import com.velsarix.android.enums.PNTrackedEventAction

/**
 * Sends the module's events and errors to the push service. The service is not reached here (push
 * delivery is a host), so events are only logged.
 */
class EventManager {
    fun track(action: PNTrackedEventAction, properties: Map<String, Any>) {
        logger.debug("[EventManager] $action $properties")
    }

    fun track(error: Throwable, properties: Map<String, Any>) {
        logger.error("[EventManager] $error $properties")
    }
}

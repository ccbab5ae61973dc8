package com.velsarix.android.models

import android.content.Context

/**
 * Open so apps can subclass it. Both callbacks have defaults, so overriding either is optional.
 */
open class PNLiveActivityHandler(
    /**
     * Name of the Live Activity handler
     */
    val name: String,
    /**
     * Which channel should be used for creating the Notification
     */
    val channelId: String = "pn_la_default_channel"
) {

    /**
     * This method is called when the Live Activity is updated
     *
     * Return [PNLiveActivityUpdateResult] to indicate what should happen with the notification.
     *
     * @param contentState The content state to write to the live notification
     */
    open fun onUpdate(
        context: Context,
        contentState: ContentState
    ): PNLiveActivityUpdateResult {
        // The default reports success with no value attached.
        return PNLiveActivityUpdateResult.Ok(null)
    }

    /**
     * This method is called when the Live Activity is dismissed
     *
     * @param contentState The content state to write to the live notification
     */
    open fun onDismiss(
        context: Context,
        contentState: ContentState
    ) {
    }
}

/*
 * Reports scrolling anywhere in the view's tree, and later the end of that scrolling. getUtils
 * builds one ViewTreeObserver scroll listener that holds the callback. Each scroll event sends
 * isScrolling true and restarts a one-shot timer whose task sends isScrolling false.
 * registerListener and unregisterListener add and remove the listener on the view's tree observer,
 * and unregistering clears the field so the next getUtils captures a new callback.
 */
package tech.welraria.player.viewability.utils.services

import android.view.View
import android.view.ViewTreeObserver
import java.util.Timer
import java.util.TimerTask
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

/**
 * Listener detecting if the user is scrolling the document
 */

class ViewabilityScrollChangeListenerService : ViewabilityUtilsInterface,
    Logger {
    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Replaced on each scroll event, because a cancelled Timer cannot schedule again.
     */
    private var scrollTimer = Timer()
    private var isScrolling = false
    private var playerState: ViewabilityDO? = null

    override fun getUtils(updateUtilsData: ((data: ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface {
        if(onScrollChangedListener == null) {
            // Initialize scrollChanged listener field
            onScrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    isScrolling = true

                    playerState = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                        isScrolling = isScrolling
                    )

                    updateUtilsData?.invoke(
                        playerState,
                        ViewabilityUtilsModule.Type.SCROLL_LISTENER
                    )

                    // Report the end of scrolling once no scroll event came for 200 ms
                    scrollTimer.cancel()
                    // Kept in a local so the task cancels its own timer, not a newer one stored in
                    // scrollTimer by then.
                    val timer = Timer()
                    scrollTimer = timer
                    timer.schedule(object : TimerTask() {
                        // Runs on the timer's own thread, so this report comes off the thread that
                        // delivered the scroll events. For example, events at 0, 100 and 250 ms
                        // send true three times and false once, near 450 ms.
                        override fun run() {
                            isScrolling = false
                            val state = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                                isScrolling = false
                            )
                            playerState = state
                            updateUtilsData?.invoke(
                                state,
                                ViewabilityUtilsModule.Type.SCROLL_LISTENER
                            )
                            // Cancelling ends the timer's thread once its single task is done.
                            timer.cancel()
                        }
                    }, 200L)
                }
            }
        }
        return this
    }

    override fun registerListener(view: View) {
        view.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
    }

    override fun unregisterListener(view: View) {
        view.viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
        onScrollChangedListener = null
    }
}

/*
 * Reports to a callback whether the registered view is attached to a window. getUtils creates one
 * attach-state listener that holds the callback, and registerListener adds it to a view.
 * unregisterListener removes it and clears the field, so the next getUtils builds a new listener
 * with the callback given then. Each event stores its state in playerState before sending it.
 */
package tech.welraria.player.viewability.utils.services

import android.view.View
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

/**
 * Listener for detecting if the given view is attached to view-hierarchy
 */

class ViewabilityAttachListenerService : ViewabilityUtilsInterface,
    Logger {

    private var attachedStateListener: View.OnAttachStateChangeListener? = null
    private var playerState: ViewabilityDO? = null

    /**
     * The callback is captured only when the listener is built; while a listener exists, the
     * argument is ignored and the call just returns this.
     */
    override fun getUtils(updateUtilsData: ((data: ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface {
        if(attachedStateListener == null) {
            // Initialize state listener field
            attachedStateListener = object :
                View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(arg0: View?) {
                    primisLog("VIEW LISTENERS Detached from $arg0")

                    // Detach starts from the EMPTY template and attach from GO_UN_FLOW. Only
                    // attached is set, and a null template value sends null to the callback.
                    playerState = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                        attached = false
                    )

                    // The safe call skips reporting when the listener was built with a null
                    // callback.
                    updateUtilsData?.invoke(
                        playerState,
                        ViewabilityUtilsModule.Type.ATTACH_LISTENER
                    )
                }

                override fun onViewAttachedToWindow(arg0: View?) {
                    primisLog("VIEW LISTENERS Attached to $arg0")

                    playerState = ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value?.copy(
                        attached = true
                    )

                    updateUtilsData?.invoke(
                        playerState,
                        ViewabilityUtilsModule.Type.ATTACH_LISTENER
                    )
                }
            }
        }
        return this
    }

    override fun registerListener(view: View) {
        // getUtils must run first, since the field starts null.
        view.addOnAttachStateChangeListener(attachedStateListener)
    }

    override fun unregisterListener(view: View) {
        view.removeOnAttachStateChangeListener(attachedStateListener)
        attachedStateListener = null
    }

}

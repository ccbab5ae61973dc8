package tech.welraria.player.viewability.utils.services

import android.view.View
import android.view.ViewTreeObserver
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

/**
 * Reports the focus of the window holding the registered view, carried in hasFocus.
 */
class ViewabilityWindowFocusListenerService : ViewabilityUtilsInterface,
    Logger {

    private var windowFocusChangeListener: ViewTreeObserver.OnWindowFocusChangeListener? = null
    private var playerState: ViewabilityDO? = null

    override fun getUtils(updateUtilsData: ((data: ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface {
        if(windowFocusChangeListener == null) {
            // Initialize window focus listener field
            windowFocusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener {
                hasFocus ->
                    primisLog("addOnWindowFocusChangeListener(): hasFocus = $hasFocus")
                    // Each report starts from the EMPTY template, so only hasFocus carries
                    // the focus value. A null template sends null.
                    playerState = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                        hasFocus = hasFocus
                    )
                    updateUtilsData?.invoke(
                        playerState,
                        ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER
                    )
            }
        }
      return this
    }

    override fun registerListener(view: View) {
        view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusChangeListener)
    }

    override fun unregisterListener(view: View) {
        view.viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusChangeListener)
        // Cleared after removal so a later getUtils builds a listener with the new callback.
        windowFocusChangeListener = null
    }

}

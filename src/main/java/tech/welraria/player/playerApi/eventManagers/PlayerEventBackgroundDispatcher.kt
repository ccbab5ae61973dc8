/*
 * Turns each webview message into a player API event and delivers it to the listener on a
 * background IO coroutine.
 */
package tech.welraria.player.playerApi.eventManagers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.playerApi.PrimisPlayerEventListener
import tech.welraria.player.playerApi.model.PlayerApiEvent
import tech.welraria.player.webview.WVCommData

class PlayerEventBackgroundDispatcher(var eventListener: PrimisPlayerEventListener?) :
    Destructible, Logger {

    fun dispatch(wvCommData: WVCommData) {
        // Logs failures, such as a failed cast below, instead of letting them propagate.
        val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                primisLog("PlayerEventBackgroundDispatcher CoroutineExceptionHandler got $exception")
            }
        }
        // A fresh scope per call means the order between calls is not guaranteed and nothing
        // cancels pending work.
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val value = wvCommData.value as String
            @Suppress("UNCHECKED_CAST")
            val data = wvCommData.data as ArrayList<WVCommData>?
            val message = PlayerApiEvent(value, data)
            // The listener is read when the coroutine runs, so events are dropped after destruct.
            eventListener?.onPrimisPlayerApiEvent(message)
        }
    }

    override fun destruct() {
        eventListener = null
    }
}

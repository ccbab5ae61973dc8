package tech.welraria.player.playerApi

import tech.welraria.player.playerApi.model.PlayerApiEvent

/**
 * Host-app callback for the player's API events. PlayerEventBackgroundDispatcher calls it on an IO
 * thread, not on the main thread.
 */
interface PrimisPlayerEventListener {
    fun onPrimisPlayerApiEvent(primisPlayerApiEvent: PlayerApiEvent)
}

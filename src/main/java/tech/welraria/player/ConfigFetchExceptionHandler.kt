/*
 * Handles a failure in the coroutine that fetches the player's web configuration. It logs the
 * cause, puts the default configuration in place, and then reruns the same initialization steps as
 * initAfterConfigFetch on the main thread.
 */
package tech.welraria.player

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.welraria.player.configuration.PrimisWebConfiguration

internal class ConfigFetchExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val player: PrimisPlayer
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation only changes the log text. Both branches fall back to the default
        // configuration.
        if (exception is CancellationException) {
            player.primisLog("Fetching config file from server failed: Coroutine cancelled, " + exception.message)
        } else {
            player.primisLog("Error in config file fetching: " + exception.message)
        }
        // This is assigned before the main-thread launch, so the configuration is already set when
        // internalInit runs.
        player.webConfig = PrimisWebConfiguration.getDefaultObject()

        // A new Main scope runs the view work on the UI thread, apart from the failed coroutine's
        // job.
        CoroutineScope(Dispatchers.Main).launch {
            // If the player is not attached at this moment, initialization is skipped and nothing
            // here retries it.
            if (player.isAttachedToWindow) {

                player.internalInit()
                player.primisLog("recyclerViewPlayerContainer is: " + player.recyclerViewPlayerContainer.toString())
                if (player.recyclerViewPlayerContainer != null) {
                    if (player.isInRecyclerView && player.viewability != null) {
                        player.internalOnAttachedToRecyclerView(player.recyclerViewPlayerContainer)
                    }
                }
            }
        }
    }

}

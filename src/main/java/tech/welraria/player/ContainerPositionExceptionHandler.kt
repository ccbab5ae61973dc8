package tech.welraria.player

import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Handles the exceptions from the coroutine that is updating the primis player container position and size */
class ContainerPositionExceptionHandler(private val player: PrimisPlayer) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
  /**
   * Exceptions are only logged, never rethrown, so a failed position update does not crash the
   * app; cancellation gets its own message.
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    if (exception is CancellationException) {
      player.primisLog(
          "setContainerPositionAndSize failed: Coroutine cancelled, ${exception.message}")
    } else {
      player.primisLog("Error in setContainerPositionAndSize: ${exception.message}")
    }
  }
}

package tech.welraria.player.viewability.utils.interfaces

import android.view.View
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule

/**
 * A listener service: getUtils builds its listener around the callback, then the listener is
 * registered on and removed from a view.
 */
interface ViewabilityUtilsInterface {
    fun getUtils(updateUtilsData: ((data: ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface
    fun registerListener(view: View)
    fun unregisterListener(view: View)
}

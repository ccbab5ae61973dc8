/*
 * Adds and removes viewability listener services on a view, chosen by ViewabilityUtilsModule.Type.
 */
package tech.welraria.player.viewability.utils.interfaces

import android.view.View
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule

interface UtilsProviderInterface {
    /**
     * sendUtilData gets each update together with the type that produced it.
     */
    fun registerUtil(
        type: ViewabilityUtilsModule.Type,
        view: View,
        sendUtilData: (data: ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit
    )

    /**
     * Removes the listener of that type from the view.
     */
    fun unregisterUtils(view: View, type: ViewabilityUtilsModule.Type)
}

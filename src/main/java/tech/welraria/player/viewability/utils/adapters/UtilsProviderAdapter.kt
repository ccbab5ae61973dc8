/*
 * Routes register and unregister calls to the service stored in moduleList for each type. It first
 * calls getUtils on that service so its listener exists, then adds the listener to the view or
 * removes it.
 */
package tech.welraria.player.viewability.utils.adapters

import android.view.View
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.UtilsProviderInterface
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

/**
 * Default implementation of utils providers
 */
class UtilsProviderAdapter(
    private val moduleList: HashMap<ViewabilityUtilsModule.Type, ViewabilityUtilsInterface>
) : UtilsProviderInterface {

    /**
     * The type must have an entry in moduleList for the cast to succeed.
     */
    override fun registerUtil(
        type: ViewabilityUtilsModule.Type,
        view: View,
        sendUtilData: (data: ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit
    ) {
        (moduleList[type] as ViewabilityUtilsInterface).getUtils(sendUtilData).registerListener(view)
    }

    /**
     * Passes a null callback because getUtils keeps any listener that already exists, so the
     * listener already on the view is the one removed.
     */
    override fun unregisterUtils(view: View, type: ViewabilityUtilsModule.Type) {
        if(moduleList.size > 0){
            (moduleList[type] as ViewabilityUtilsInterface).getUtils(null).unregisterListener(view)
        }
    }
}

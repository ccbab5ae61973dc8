package tech.welraria.player.viewability.state.adapters

import android.view.View

import java.util.HashMap

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.ViewabilityStateModule
import tech.welraria.player.viewability.state.interfaces.StateProviderInterface
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface

/**
 * The StateProviderAdapter class implements the [StateProviderInterface] and is responsible for
 * adapting and providing the viewability state through the appropriate [ViewabilityStateInterface]
 * implementation for each type of [ViewabilityStateModule.Type].
 */
class StateProviderAdapter(private val moduleList: HashMap<ViewabilityStateModule.Type, ViewabilityStateInterface>) : StateProviderInterface {
    /**
     * Retrieves the viewability state for the specified type and returns a [ViewabilityDO]
     *
     * @param type The type of viewability state to retrieve.
     * @param view The view for which to retrieve the viewability state.
     * @param viewabilityDO The existing viewability state data object.
     * @return
     * the viewability state data for the specified view and type.
     */
    override fun getState(type: ViewabilityStateModule.Type, view: View?, viewabilityDO: ViewabilityDO?): ViewabilityDO? =
        view?.let {
            // Returns null when the view is null or when no module is registered for the type. The
            // map is read on every call, so entries added after construction are found.
            moduleList[type]?.requestViewabiltyState(view, viewabilityDO)
        }
}

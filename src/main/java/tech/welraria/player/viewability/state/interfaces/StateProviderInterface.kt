/*
 * Picks a state service by ViewabilityStateModule.Type and returns the view's new state; view,
 * prior state and result may be null.
 */
package tech.welraria.player.viewability.state.interfaces

import android.view.View
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.ViewabilityStateModule

interface StateProviderInterface {
    fun getState(type: ViewabilityStateModule.Type, view: View?, viewabilityDO: ViewabilityDO?): ViewabilityDO?
}

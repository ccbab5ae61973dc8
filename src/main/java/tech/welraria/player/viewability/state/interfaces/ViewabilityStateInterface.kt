package tech.welraria.player.viewability.state.interfaces

import android.view.View
import tech.welraria.player.viewability.models.ViewabilityDO

/**
 * A state service: computes a new viewability state of the view from the last one.
 */
interface ViewabilityStateInterface {
    fun requestViewabiltyState(view: View, viewabilityDO: ViewabilityDO?): ViewabilityDO?
}

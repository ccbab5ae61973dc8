/*
 * Picks a viewability network service by ViewabilityNetworkModule.Type and sends a ViewabilityDO
 * through it.
 */
package tech.welraria.player.viewability.network.interfaces

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.ViewabilityNetworkModule
import tech.welraria.player.viewability.network.services.ViewabilityResultService

interface NetworkProviderInterface {
    /**
     * Nothing is returned, so the outcome comes back only through resultCallback.
     */
    fun getNetworkAndSend(
        networkType: ViewabilityNetworkModule.Type,
        resultCallback: ViewabilityResultService.ResultCallback,
        viewabilityDO: ViewabilityDO
    )
}

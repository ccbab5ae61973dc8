/*
 * Routes a viewability result to the network service registered under a given Type, using the map
 * it shares with ViewabilityNetworkModule.
 */
package tech.welraria.player.viewability.network.adapters

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.ViewabilityNetworkModule
import tech.welraria.player.viewability.network.interfaces.NetworkProviderInterface
import tech.welraria.player.viewability.network.interfaces.ViewabilityNetworkInterface
import tech.welraria.player.viewability.network.services.ViewabilityResultService

class NetworkProviderAdapter(
    private val moduleList: HashMap<ViewabilityNetworkModule.Type, ViewabilityNetworkInterface>
) : NetworkProviderInterface {
    /**
     * Looks up the service for networkType and calls its use with the data and callback; a Type
     * absent from the map yields null, and the cast then throws instead of sending.
     */
    override fun getNetworkAndSend(
        networkType: ViewabilityNetworkModule.Type,
        resultCallback: ViewabilityResultService.ResultCallback,
        viewabilityDO: ViewabilityDO
    ) {
        (moduleList[networkType] as ViewabilityNetworkInterface).use(viewabilityDO, resultCallback)
    }


}

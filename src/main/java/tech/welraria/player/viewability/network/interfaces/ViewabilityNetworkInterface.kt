package tech.welraria.player.viewability.network.interfaces

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.services.ViewabilityResultService

/**
 * A network service: hands a viewability result on through the callback.
 */
interface ViewabilityNetworkInterface {
    fun use(result: ViewabilityDO, resultCallback: ViewabilityResultService.ResultCallback)
}

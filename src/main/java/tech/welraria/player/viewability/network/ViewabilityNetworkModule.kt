/*
 * Registers the handler service for each requested network Type in one map, filled at
 * construction, and exposes that map and an adapter sharing it through the ModuleProvider
 * properties.
 */
package tech.welraria.player.viewability.network

import tech.welraria.player.viewability.interfaces.ModuleProvider
import tech.welraria.player.viewability.network.adapters.NetworkProviderAdapter
import tech.welraria.player.viewability.network.interfaces.ViewabilityNetworkInterface
import tech.welraria.player.viewability.network.services.ViewabilityResultService

class ViewabilityNetworkModule(typeList: List<Type>) : ModuleProvider<ViewabilityNetworkModule.Type , ViewabilityNetworkInterface> {
    enum class Type {
        RESULT
    }
    /**
     * Created only on first access, so it exists only when RESULT appears in typeList.
     */
    private val viewabilityResultHandlerService: ViewabilityResultService by lazy {
        ViewabilityResultService()
    }

    private val moduleList: HashMap<Type, ViewabilityNetworkInterface> by lazy {
        HashMap()
    }

    /**
     * Built before the init block runs, yet it holds the same map reference, so entries added
     * below are visible to it.
     */
    private val networkProviderAdapter = NetworkProviderAdapter(moduleList)

    init {
        typeList.forEach {
            when (it) {
                Type.RESULT -> moduleList[it] = viewabilityResultHandlerService
            }
        }
    }

    override val modules: HashMap<Type, ViewabilityNetworkInterface>
        get() = moduleList

    override val adapter: NetworkProviderAdapter
        get() = networkProviderAdapter
}

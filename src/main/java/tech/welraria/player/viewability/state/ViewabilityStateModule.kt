/*
 * Maps each requested state Type to its detection service, filled once at construction from
 * typeList, and exposes the map and an adapter sharing it through ModuleProvider. Types left out
 * of typeList get no entry, so their services are never created.
 */
package tech.welraria.player.viewability.state

import tech.welraria.player.viewability.interfaces.ModuleProvider
import tech.welraria.player.viewability.state.adapters.StateProviderAdapter
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface
import tech.welraria.player.viewability.state.services.OverlappingDetectionService
import tech.welraria.player.viewability.state.services.RecyclerViewStateService
import tech.welraria.player.viewability.state.services.ScrollViewStateService

class ViewabilityStateModule(typeList: List<Type>) : ModuleProvider<ViewabilityStateModule.Type, ViewabilityStateInterface> {
    enum class Type {
        SCROLLVIEW,
        RECYCLERVIEW,
        OVERLAPPING_DETECTION
    }

    /**
     * Each service is lazy, so only those whose Type appears in typeList are instantiated.
     */
    private val scrollViewService: ScrollViewStateService by lazy {
        ScrollViewStateService()
    }

    private val overlappingDetectionService: OverlappingDetectionService by lazy {
        OverlappingDetectionService()
    }

    private val recyclerViewService: RecyclerViewStateService by lazy {
        RecyclerViewStateService()
    }

    private val moduleList: HashMap<Type, ViewabilityStateInterface> by lazy {
        HashMap()
    }

    /**
     * Constructed before init fills the map; it keeps the same reference, so later entries reach
     * it.
     */
    private val stateProviderAdapter = StateProviderAdapter(moduleList)

    /**
     * A Type listed twice maps again to the same lazily created instance, leaving one entry per
     * Type.
     */
    init {
        typeList.forEach {
            when (it) {
                Type.RECYCLERVIEW -> moduleList[it] = recyclerViewService

                Type.SCROLLVIEW -> moduleList[it] = scrollViewService

                Type.OVERLAPPING_DETECTION -> moduleList[it] = overlappingDetectionService

            }
        }
    }

    override val modules: HashMap<Type, ViewabilityStateInterface>
        get() = moduleList

    override val adapter: StateProviderAdapter
        get() = stateProviderAdapter

}

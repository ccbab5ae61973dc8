package tech.welraria.player.viewability.utils

import java.util.HashMap

import tech.welraria.player.viewability.interfaces.ModuleProvider
import tech.welraria.player.viewability.utils.adapters.UtilsProviderAdapter
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface
import tech.welraria.player.viewability.utils.services.ViewabilityAttachListenerService
import tech.welraria.player.viewability.utils.services.ViewabilityRecyclerViewScrollListenerService
import tech.welraria.player.viewability.utils.services.ViewabilityScrollChangeListenerService
import tech.welraria.player.viewability.utils.services.ViewabilityWindowFocusListenerService

/**
 * The ViewabilityUtilsModule class implements the [ModuleProvider] interface for [ViewabilityUtilsModule.Type]
 * and [ViewabilityUtilsInterface]. It also contains the initialization and creation of the utils service objects
 * and a list of the needed utils service objects. This class is responsible for providing the appropriate
 * utils service implementation for the requested utils type.
 *
 * @param typeList The list of the needed utils service types.
 */
class ViewabilityUtilsModule(typeList: List<Type>) : ModuleProvider<ViewabilityUtilsModule.Type, ViewabilityUtilsInterface> {
    /**
     * Enum for utils service types
     */
    enum class Type {
        SCROLL_LISTENER,
        ATTACH_LISTENER,
        WINDOW_FOCUS_LISTENER,
        RECYCLERVIEW_SCROLL_LISTENER
    }

    /**
     * Lazy, so only the services whose types appear in typeList are ever constructed. Each type
     * gets one instance per module.
     */
    private val viewabilityAttachListenerService by lazy { ViewabilityAttachListenerService() }
    private val viewabilityScrollChangeListenerService by lazy { ViewabilityScrollChangeListenerService() }
    private val viewabilityWindowFocusListenerService by lazy { ViewabilityWindowFocusListenerService() }
    private val viewabilityRecyclerViewScrollListenerService by lazy { ViewabilityRecyclerViewScrollListenerService() }

    override val modules by lazy {
        HashMap<Type, ViewabilityUtilsInterface>()
    }
    /**
     * Created before the init block runs, so the adapter receives modules while the map is still
     * empty.
     */
    override val adapter: UtilsProviderAdapter = UtilsProviderAdapter(moduleList = modules)

    /**
     * Initializes the class and creates the needed utils service objects based on the provided type list.
     *
     *  @param typeList The list of the needed utils service types.
     */
    init {
        // An empty list leaves modules empty. A repeated type overwrites its entry with the same
        // lazily created instance, so duplicates are harmless.
        typeList.forEach {
            when (it) {
                Type.SCROLL_LISTENER -> modules[it] = viewabilityScrollChangeListenerService
                Type.ATTACH_LISTENER -> modules[it] = viewabilityAttachListenerService
                Type.WINDOW_FOCUS_LISTENER -> modules[it] = viewabilityWindowFocusListenerService
                Type.RECYCLERVIEW_SCROLL_LISTENER -> modules[it] =
                    viewabilityRecyclerViewScrollListenerService
            }
        }
    }
}

package tech.welraria.player.viewability.interfaces

/**
 * A viewability module: its services by type, and the adapter that routes calls to them.
 */
interface ModuleProvider<T, I> {
    val modules: HashMap<T, I>
    val adapter: Any
}

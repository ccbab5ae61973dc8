/*
 * Initializes the player. It then attaches it to its recycler container when that container, the
 * in-recycler flag and viewability are all present.
 */
package tech.welraria.player

internal suspend fun PrimisPlayer.initAfterConfigFetch() {
    internalInit()
    primisLog("recyclerViewPlayerContainer is: " + recyclerViewPlayerContainer.toString())
    if (recyclerViewPlayerContainer != null) {
        if (isInRecyclerView && viewability != null) {
            internalOnAttachedToRecyclerView(recyclerViewPlayerContainer)
        }
    }
}

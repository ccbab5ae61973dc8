/*
 * Mutable property reference to one player's hierarchy. get reads the list, and set writes the
 * cast value back.
 */
package tech.welraria.player

import android.view.ViewGroup
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class HierarchyProperty(player: PrimisPlayer) :
    MutablePropertyReference0Impl(
        player,
        PrimisPlayer::class.java,
        "hierarchy",
        "getHierarchy()Ljava/util/List;",
        0
    ) {
    override fun get(): Any? {
        return (this.receiver as PrimisPlayer).hierarchy
    }

    /**
     * Because of erasure, the cast checks only that the value is a List, not its element types.
     */
    override fun set(value: Any?) {
        (this.receiver as PrimisPlayer).hierarchy = value as MutableList<ViewGroup>
    }
}

/*
 * Lowers the player's maximum width to the container's width when the container has a positive
 * width narrower than the current maximum.
 */
package tech.welraria.player

import android.widget.FrameLayout

internal class AttachedToRecyclerViewLayoutRunnable(private val container: FrameLayout, private val player: PrimisPlayer, private val playerContainer: FrameLayout): Runnable {
    override fun run() {
        val oldMax = player.maxPlayerWidth
        if (1 <= container.width && oldMax > container.width) {
            player.maxPlayerWidth = container.width
        }
    }
}

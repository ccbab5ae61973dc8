package tech.welraria.player

import android.view.ViewGroup

internal class ConfigurationChangedRunnable(private val player: PrimisPlayer): Runnable {
    override fun run() {
        // Resets the width to the player's current width. That is 0 if the player has not been
        // laid out yet.
        player.maxPlayerWidth = player.width
        player.webView.layoutParams.width = player.maxPlayerWidth
        player.webView.requestLayout();
        // The close button is moved only when it is constructed and visible. A direct left or
        // right assignment holds until the next layout pass.
        if (player.flowCloseBtnConstructed && player.flowCloseBtn.isShown) {
            // Align the close btn with the web view's left edge when it has a left margin, otherwise with its right edge.
            if ((player.flowCloseBtn.layoutParams as? ViewGroup.MarginLayoutParams?)?.leftMargin ?: 0 > 0) {
                player.flowCloseBtn.left = player.webView.left
            } else {
                player.flowCloseBtn.right = player.webView.right
            }
        }
    }
}

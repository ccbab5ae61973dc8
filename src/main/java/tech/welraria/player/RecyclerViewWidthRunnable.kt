package tech.welraria.player

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewWidthRunnable(private val rv: RecyclerView, private val player: PrimisPlayer) :
    Runnable {
    override fun run() {
        // The width follows the RecyclerView, larger or smaller, and the web view is resized and
        // re-laid out to match.
        player.maxPlayerWidth = rv.width;
        player.webView.layoutParams.width = player.maxPlayerWidth
        player.webView.requestLayout();
        // Setting left or right directly lasts only until the next layout pass.
        if (player.flowCloseBtnConstructed && player.flowCloseBtn.isShown) {
            // Align the close btn with the web view's left edge when it has a left margin, otherwise with its right edge.
            if ((player.flowCloseBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0 > 0) {
                player.flowCloseBtn.left = player.webView.left
            } else {
                player.flowCloseBtn.right = player.webView.right
            }
        }
    }
}

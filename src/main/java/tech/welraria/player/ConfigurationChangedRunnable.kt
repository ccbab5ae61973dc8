/*
 * Re-aligns the floating close button after a configuration change and, on tablets only, narrows
 * the web view when it is wider than its host. The narrowing is deferred to a later main-thread
 * pass. The outer run pins the button's x to the web view's right or left edge using its margin.
 * The inner task resets maxPlayerWidth and the web view width, then moves the button's left or
 * right edge.
 */
package tech.welraria.player

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

internal class ConfigurationChangedRunnable(private val player: PrimisPlayer) : Runnable {

  override fun run() {
    if (player.flowCloseBtnConstructed && player.flowCloseBtn.isShown) {
      // A positive right margin anchors the button to the right edge; e.g. web view right 1000,
      // button width 40 and margin 16 give x 944.
      if ((player.flowCloseBtn.layoutParams as FrameLayout.LayoutParams).rightMargin > 0) {
        player.flowCloseBtn.x =
            (player.webView.right - player.flowCloseBtn.width -
                    (player.flowCloseBtn.layoutParams as FrameLayout.LayoutParams).rightMargin)
                .toFloat()
      } else {
        player.flowCloseBtn.x =
            (player.webView.left + (player.flowCloseBtn.layoutParams
                    as FrameLayout.LayoutParams)
                .leftMargin)
                .toFloat()
      }

      player.flowCloseBtn.requestLayout()
    }

    // The width narrowing below applies only to tablets.
    if (!player.isTablet) {
      return
    }

    if (player.isInRecyclerView) {
      val recyclerView: RecyclerView? = player.recyclerView?.get()
      if (recyclerView != null && recyclerView.getWidth() < player.webView.width) {
        Handler(Looper.getMainLooper()).post(RecyclerViewWidthRunnable(recyclerView, player))
      }
    } else if (player.getWidth() < player.webView.width) {
      Handler(Looper.getMainLooper()).post(ConfigurationChangedWidthTask())
    }
  }

  /** Narrows the web view to the player's own width. */
  private inner class ConfigurationChangedWidthTask : Runnable {
    override fun run() {
      player.maxPlayerWidth = player.width
      player.webView.layoutParams.width = player.maxPlayerWidth
      player.webView.requestLayout();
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
}

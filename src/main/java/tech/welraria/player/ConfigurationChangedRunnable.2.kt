package tech.welraria.player

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

internal class ConfigurationChangedRunnable(private val player: PrimisPlayer) : Runnable {

  override fun run() {
    // The constructed flag is checked first, so flowCloseBtn is only read once it exists; hidden
    // buttons are not moved.
    if (player.flowCloseBtnConstructed && player.flowCloseBtn.isShown) {
      // A positive right margin pins the button to the webView's right edge, e.g. right 1000,
      // width 40, margin 16 gives x = 944.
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

    // Only tablets recheck widths after a configuration change.
    if (!player.isTablet) {
      return
    }

    if (player.isInRecyclerView()) {
      val recyclerView: RecyclerView? = player.recyclerView?.get()
      if (recyclerView != null && recyclerView.getWidth() < player.webView.width) {
        // The resize is posted to the main thread, so it runs in a later message, not inside this
        // run.
        Handler(Looper.getMainLooper()).post(ConfigurationChangedRecyclerViewTask(recyclerView, this))
      }
    } else if (player.getWidth() < player.webView.width) {
      Handler(Looper.getMainLooper()).post(ConfigurationChangedWidthTask(this))
    }
  }
}

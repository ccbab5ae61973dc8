/*
 * Moves the player's WebView into flowParent when the player goes floating. run logs the measured
 * size and posts the view work to the main looper. That work reparents the view if needed,
 * optionally adds a close button, updates viewability state and finally calls completion.
 */
package tech.welraria.player

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.extensions.toPx

internal class GoFlowRunnable(
    private val player: PrimisPlayer,
    private val flp: FrameLayout.LayoutParams,
    private val isCloseBtn: Boolean,
    private val cBtnFlp: FrameLayout.LayoutParams,
    private val completion: (() -> Unit)?
) : Runnable {
    override fun run() {
        player.primisLog("Layout measured size:" + player.measuredWidth.toPx().toString() + " : " + player.measuredHeight.toPx().toString())
        // Posting to the main looper keeps the view changes on the UI thread, whatever thread
        // called run.
        Handler(Looper.getMainLooper()).post {
            // The view is reparented only when it is not already under flowParent, and the close
            // button is built only then.
            if (player.webView.parent != player.flowParent) {
                player.webView.removeFromParent()
                player.primisLog("Removed webview from " + player.webView.parent + " when doGoFlow()")
                player.flowParent?.addView(player.webView, flp)
                player.primisLog("Added webview to " + player.flowParent + " as flowParent when doGoFlow()")
                if (isCloseBtn) {
                    // A second post makes the close button get built after this whole block has
                    // finished.
                    Handler(Looper.getMainLooper()).post {
                        player.flowParent?.let { player.constructCloseBtn(it, cBtnFlp) }
                    }
                }
                player.webView.requestLayout()
            }
            // Overlap detection is enabled only in READY status, but isFloating is set in every
            // case.
            if (player.status == player.READY) {
                player.viewability?.enableOverlappingViewDetection()
            }

            player.viewability?.playerState?.isFloating = true
            if (completion != null) {
                player.primisLog("doGoFlow() completed")
                completion.invoke()
            }
        }
    }
}

/*
 * Returns a floating player to its inline place. It sizes the player, detaches the web view and
 * close button, then re-adds the web view on a later main-thread pass. In a RecyclerView, the web
 * view goes into recyclerViewPlayerContainer when that container is attached, otherwise into the
 * player itself. Viewability tracking is updated, the floating flags are cleared, and the optional
 * completion runs inside the posted pass.
 */
package tech.welraria.player

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import tech.welraria.player.extensions.removeFromParent

internal class GoUnflowRunnable(private val player: PrimisPlayer, private val completion: (() -> Unit)?) :
    Runnable {
    override fun run() {
        // A maxPlayerWidth of 0 or less means no cap, so the player fills its parent; e.g. 360
        // gives a width of 360.
        player.layoutParams.width =
            if (player.maxPlayerWidth > 0) player.maxPlayerWidth else ViewGroup.LayoutParams.MATCH_PARENT
        // A positive measured height is kept; before any measure pass it is 0, and the height then
        // wraps its content.
        player.layoutParams.height =
            if (player.measuredHeight > 0) player.measuredHeight else ViewGroup.LayoutParams.WRAP_CONTENT
        if (!player.isInReactNative) {
            (player.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        }
        // Remove webView
        player.primisLog("Removing webview from ${player.webView.parent} when goUnFlow()")
        // The web view is detached only when it is not already in its inline parent: the container
        // in a RecyclerView, or the player otherwise.
        if (player.isInRecyclerView && player.webView.parent != player.recyclerViewPlayerContainer) {
            player.webView.removeFromParent()
        } else if (!player.isInRecyclerView && player.webView.parent != player) {
            player.webView.removeFromParent()
        }


        // Remove closeBtn
        if (player.flowCloseBtnConstructed) {
            if (player.isInRecyclerView) {
                player.flowCloseBtn.removeFromParent()
            } else {
                player.flowCloseBtn.removeFromParent()
            }
        }
        // Add starting
        Handler(Looper.getMainLooper()).post {
            // This posted block runs after the detachments above; if the web view is already
            // inside the player, nothing is re-added.
            if (player.webView.parent != player) {
                player.webView.layoutParams =
                    FrameLayout.LayoutParams(
                        if (player.maxPlayerWidth > 0) player.maxPlayerWidth else ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    );
                (player.webView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER

                if (player.isInRecyclerView) {
                    /* Add to play in place container  */
                    if (player.webView.parent == null) {
                        /* If no container was set by the user, add webView to the PrimisPlayer. Otherwise, add it to the user provide place in place container  */
                        val container = player.recyclerViewPlayerContainer
                        // A missing or detached container sends the web view into the player
                        // itself, and this branch finishes early.
                        if (container == null || !container.isAttachedToWindow) {
                            player.run {
                                addView(webView)
                            }
                            player.primisLog("Added webview to PrimisPlayer when goUnFlow() and in RecyclerView")
                            if (completion != null) {
                                player.primisLog("goUnFlow() completed")
                                player.viewability?.updateStatus()
                                completion.invoke()
                            }
                            // Returning here skips the isFloating reset and the second completion
                            // call below, so completion runs only once.
                            return@post
                        } else {
                            container.addView(player.webView);
                            if (player.status == player.READY) {
                                player.viewability?.enableOverlappingViewDetection()
                            }
                            player.primisLog("Added webview to ${player.recyclerViewPlayerContainer} as RecyclerView cell container when goUnFlow()");
                        }
                    }
                } else {
                    player.run {
                        addView(webView)
                    }

                    // Under React Native the web view is laid out manually
                    if (player.isInReactNative) {
                        // Uses the player's left, top, right and bottom as the web view's bounds.
                        player.webView.layout(player.left, player.top, player.right, player.bottom)
                    }
                    player.primisLog("Added webview to PrimisPlayer when goUnFlow")
                    if (player.status == player.READY) {
                        player.viewability?.enableOverlappingViewDetection()
                    }
                    player.viewability?.updateStatus()
                }
            }

            player.viewability?.playerState?.isFloating = false
            if (completion != null) {
                player.primisLog("goUnFlow() completed")
                completion.invoke()
            }
        }
        //Update flowing status -
        player.ima?.isPrimisPlayerFloating = false
    }
}

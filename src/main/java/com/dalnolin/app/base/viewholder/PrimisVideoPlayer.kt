/*
 * Exposes a FrameLayout container for a holder that hosts a player.
 */
package com.dalnolin.app.base.viewholder

import android.widget.FrameLayout

interface PrimisVideoPlayer {
    val playerContainer: FrameLayout
}

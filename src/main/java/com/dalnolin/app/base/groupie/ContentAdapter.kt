/*
 * A Groupie adapter that owns one PrimisPlayer while it is attached to a RecyclerView. The player
 * is created and configured on the first attach, then removed and dropped on detach. Ad holders
 * that implement PrimisVideoPlayer hand their container to the player when they reach the window
 * and notify it when they leave. Before attach and after detach the player is null, so those
 * holder callbacks do nothing.
 */
package com.dalnolin.app.base.groupie

import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.base.viewholder.PrimisVideoPlayer
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import tech.welraria.player.PrimisPlayer
import timber.log.Timber

class ContentAdapter: GroupieAdapter() {
    private var primisPlayer: PrimisPlayer? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The null check stops a repeated attach from adding a second player. After a detach it is
        // null again, so reattaching builds a fresh one.
        if (primisPlayer == null) {
            val context = recyclerView.context
            val pPlayer = PrimisPlayer(context)
            Timber.i("Config PrimisPlayer player")
            pPlayer.setConfig(
                listOf(
                    PrimisPlayer.param(
                        "placementId",
                        "PRIMIS_PLACEMENT_ID"
                    ),
                    PrimisPlayer.param(
                        "isInRecyclerView",
                        recyclerView
                    )
                )
            )
            pPlayer.add()
            primisPlayer = pPlayer
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        Timber.i(" PrimisPlayer player was DetachedFromRecyclerView")
        // The player is removed before the reference is cleared, so the next attach starts from a
        // new instance.
        primisPlayer?.remove()
        primisPlayer = null
    }

    override fun onViewAttachedToWindow(holder: GroupieViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Hands the visible ad holder's container to the shared Primis player
        if (holder is PrimisVideoPlayer) {
            Timber.i("onAttachedToRecyclerView PrimisPlayer player")

            primisPlayer?.onAttachedToRecyclerView(holder.playerContainer)
        }

    }

    override fun onViewDetachedFromWindow(holder: GroupieViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Tells the shared Primis player that the ad holder left the screen
        if (holder is PrimisVideoPlayer) {
            Timber.i("onDetachedFromRecyclerView PrimisPlayer player")

            primisPlayer?.onDetachedFromRecyclerView()
        }
    }
}

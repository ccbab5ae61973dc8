/*
 * Holds an ItemPrimisPlayerBinding row and exposes its playerContainer through PrimisVideoPlayer;
 * on bind it hands null listeners to Groupie's base bind, so click and long-click handlers from
 * the adapter never reach this row.
 */
package com.dalnolin.app.base.viewholder

import android.widget.FrameLayout
import com.dalnolin.databinding.ItemPrimisPlayerBinding
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.GroupieViewHolder

class PrimisVideoViewHolder(binding: ItemPrimisPlayerBinding) :
    GroupieViewHolder<ItemPrimisPlayerBinding>(binding), PrimisVideoPlayer {
    override val playerContainer: FrameLayout = binding.playerContainer

    override fun bind(
        item: Item<*>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        // Click listeners are not attached to the player item
        super.bind(item, null, null)
    }
}

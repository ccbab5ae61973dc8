/*
 * A single Groupie item for the Primis player row. It inflates item_primis_player, binds it with
 * view binding and builds a PrimisVideoViewHolder in place of the default holder. Bind is empty,
 * so rebinding leaves the row as it was inflated.
 */
package com.dalnolin.app.base.groupie

import android.view.View
import com.dalnolin.R
import com.dalnolin.app.base.viewholder.PrimisVideoViewHolder
import com.dalnolin.databinding.ItemPrimisPlayerBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

object AdPrimisViewItem : BindableItem<ItemPrimisPlayerBinding>() {
    override fun bind(binding: ItemPrimisPlayerBinding, position: Int) {

    }

    // Fixed id so the single ad item keeps a stable identity in the adapter
    override fun getId(): Long {
        return 2131558625L
    }

    override fun getLayout(): Int {
        return R.layout.item_primis_player
    }

    override fun initializeViewBinding(view: View): ItemPrimisPlayerBinding {
        return ItemPrimisPlayerBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemPrimisPlayerBinding> {
        // The binding is created here from the inflated view, so the custom holder gets a ready
        // binding.
        return PrimisVideoViewHolder(initializeViewBinding(itemView))
    }
}

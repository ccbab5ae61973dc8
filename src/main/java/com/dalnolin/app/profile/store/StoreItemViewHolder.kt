/*
 * Recycler row that shows a store item's image, title and CC price, and reports a CLICK action
 * whenever the row is tapped.
 */
package com.dalnolin.app.profile.store

import android.view.ViewGroup
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemStoreBinding
import com.dalnolin.rest.StoreItemData
import com.squareup.picasso.Picasso

class StoreItemViewHolder(parent: ViewGroup) : BaseViewHolder<StoreItemData, ItemStoreBinding, BaseClickAction>(parent, R.layout.item_store) {

    init {
        // Set once per holder, so it reports taps for whatever item the holder is currently bound
        // to.
        itemView.setOnClickListener { clickAction(BaseClickAction.CLICK) }
    }

    override fun update(binding: ItemStoreBinding, item: StoreItemData) {
        Picasso.get().load(item.image_url).into(binding.pic)
        binding.title.text = item.title
        // Whole prices are shown without decimals
        val price = item.price.toInt()
        // The format matches StoreItemActivity: 3.0 shows "3 CC" and 3.25 shows "3.250 CC".
        if ((item.price % price) == 0.0)
            binding.price.text = String.format("%d CC", price) else binding.price.text = String.format("%.3f CC", item.price)
    }

}

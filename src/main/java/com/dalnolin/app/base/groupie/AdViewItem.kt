/*
 * Adapter row that shows an ad with an optional divider; the holder is built from the inflated
 * view, and bind shows or hides the divider based on showDivider.
 */
package com.dalnolin.app.base.groupie

import android.view.View
import com.dalnolin.R
import com.dalnolin.app.widget.ads.AdViewHolder
import com.dalnolin.databinding.ItemAdsBinding
import com.xwray.groupie.Item

class AdViewItem(val showDivider: Boolean = false) : Item<AdViewHolder>() {

    override fun createViewHolder(itemView: View): AdViewHolder {
        return AdViewHolder(itemView)
    }

    /**
     * The cast relies on AdViewHolder holding the binding for item_ads, the layout this item
     * returns from getLayout.
     */
    override fun bind(viewHolder: AdViewHolder, position: Int) {
        (viewHolder.binding as ItemAdsBinding).divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    // Fixed id shared by every ad item
    override fun getId(): Long {
        return 2131558574L
    }

    override fun getLayout(): Int {
        return R.layout.item_ads
    }

}

/*
 * Shows a static divider row in a Groupie list; bind sets nothing, so the row looks exactly as its
 * layout is inflated.
 */
package com.dalnolin.app.match.matchup.items

import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemDividerBinding
import com.xwray.groupie.viewbinding.BindableItem

class DividerGroupieItem : BindableItem<ItemDividerBinding>() {
    override fun bind(viewBinding: ItemDividerBinding, position: Int) {
    }

    /**
     * Every instance returns this same constant, so all dividers share one id.
     */
    override fun getId(): Long = 2131558593L

    override fun getLayout(): Int = R.layout.item_divider

    override fun initializeViewBinding(view: View): ItemDividerBinding = ItemDividerBinding.bind(view)
}

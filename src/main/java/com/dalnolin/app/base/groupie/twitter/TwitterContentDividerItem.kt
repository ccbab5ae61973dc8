/*
 * A single shared divider row for twitter content: its margins are set once when the view is
 * bound, it always reports the same fixed id, and bind does nothing.
 */
package com.dalnolin.app.base.groupie.twitter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.dalnolin.R
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.databinding.ItemDividerBinding

object TwitterContentDividerItem : ContentItem<ItemDividerBinding>() {

    override fun initializeViewBinding(view: View): ItemDividerBinding {
        // The margins go here rather than in bind because they never depend on position.
        // getDimensionPixelOffset truncates each dimension to whole pixels.
        return ItemDividerBinding.bind(view).apply {
            val verticalMargin =
                root.resources.getDimensionPixelOffset(R.dimen.twitter_divider_padding)

            val horizontalMargin =
                root.resources.getDimensionPixelOffset(R.dimen.stream_item_margin)
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = horizontalMargin
                marginEnd = horizontalMargin
                topMargin = verticalMargin
                bottomMargin = verticalMargin
            }
        }
    }

    /**
     * The id is a constant, so every divider placed in a list has the same id.
     */
    override fun getId(): Long {
        return 2131558593L
    }

    override fun bind(viewBinding: ItemDividerBinding, position: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.item_divider
    }
}

/*
 * Footer row for a tweet that shows its retweet and like counts and passes share-button clicks on
 * to the item's click listener. Its id is the hash of eventId.
 */
package com.dalnolin.app.base.groupie.twitter

import android.view.View
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.databinding.ItemTwitterContentFooterBinding

data class TwitterContentFooterItem(
    override val eventId: String,
    private val reTweetCount: Int,
    private val likes: Int
) : ContentItem<ItemTwitterContentFooterBinding>(eventId.hashCode().toLong()), TwitterItem {

    override fun initializeViewBinding(view: View): ItemTwitterContentFooterBinding {
        return ItemTwitterContentFooterBinding.bind(view)
    }

    override fun bind(binding: ItemTwitterContentFooterBinding, position: Int) {

        val clickListener = View.OnClickListener {
            // If no listener is set, the click does nothing. Otherwise the listener gets this item
            // and the clicked view, and the view's SHARE tag tells it which action was chosen.
            getOnItemClickListener()?.onItemClick(this, it)
        }

        with(binding) {
            shareBtn.tag = BaseClickAction.SHARE
            shareBtn.setOnClickListener(clickListener)

            // The retweet count goes into the view named replies.
            replies.text = reTweetCount.toString()
            // The qualified this is needed because inside with(binding) a bare likes means the
            // binding's view, not the count.
            likes.text = this@TwitterContentFooterItem.likes.toString()
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_twitter_content_footer
    }
}

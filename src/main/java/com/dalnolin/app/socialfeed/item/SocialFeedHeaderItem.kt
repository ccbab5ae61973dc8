/*
 * Renders the story author header of the social feed as a Groupie view-binding item. The
 * two-argument bind fills the picture, name and @username from a story that may be null. The
 * five-argument bind routes taps on the see-stories button and the author link to the item click
 * listener, and unbind clears those taps when the view is recycled.
 */
package com.dalnolin.app.socialfeed.item

import android.text.TextUtils
import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemSocialFeedStoryHeaderBinding
import com.dalnolin.model.entities.stories.Story
import com.squareup.picasso.Picasso
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Story may be null. Every field read below then falls back to no image or empty text.
 */
class SocialFeedHeaderItem(val story: Story?) :
    BindableItem<ItemSocialFeedStoryHeaderBinding>() {

    override fun initializeViewBinding(view: View): ItemSocialFeedStoryHeaderBinding =
        ItemSocialFeedStoryHeaderBinding.bind(view)

    override fun bind(
        viewHolder: GroupieViewHolder<ItemSocialFeedStoryHeaderBinding>,
        position: Int,
        payloads: MutableList<Any>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        viewHolder.binding.run {
            // One listener serves both views. It reports this header item together with the tapped
            // view, so the receiver tells the two views apart by the view. Nothing happens when no
            // listener was passed.
            val clickListener = View.OnClickListener {
                onItemClickListener?.onItemClick(this@SocialFeedHeaderItem, it)
            }
            seeStoriesBtn.setOnClickListener(clickListener)
            authorLink.setOnClickListener(clickListener)
        }
    }

    override fun bind(viewBinding: ItemSocialFeedStoryHeaderBinding, position: Int) = viewBinding.run {
        // isEmpty treats null as empty. A missing story or picture URL therefore clears the image
        // instead of leaving the picture from a recycled view.
        if (TextUtils.isEmpty(story?.profilePictureUrl)) {
            coverImage.setImageDrawable(null)
        } else {
            Picasso.get().load(story?.profilePictureUrl)
                .into(coverImage)
        }
        authorName.text = story?.name ?: ""
        // Example: username "user1" shows "@user1", and a null username or null story shows empty
        // text.
        authorLink.text = story?.username?.let { "@$it" } ?: ""
    }

    /**
     * Removes the listeners set in the five-argument bind, so a recycled view no longer reports
     * taps for this item.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemSocialFeedStoryHeaderBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.run {
            seeStoriesBtn.setOnClickListener(null)
            authorLink.setOnClickListener(null)
        }
    }

    // Fixed id: there is only one header item in the feed
    override fun getId(): Long = 2131558629L

    override fun getLayout(): Int = R.layout.item_social_feed_story_header
}

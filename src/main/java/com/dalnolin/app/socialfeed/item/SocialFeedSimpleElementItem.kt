/*
 * Groupie item for a regular social feed story tile, applying the same preview and play-button
 * logic as the first-story item to its own layout. The item id comes from the story id, and its
 * span size lets it take a whole row at adapter position zero and a single cell elsewhere.
 */
package com.dalnolin.app.socialfeed.item

import android.view.View
import androidx.core.view.isVisible
import com.dalnolin.R
import com.dalnolin.databinding.ItemSocialFeedStoryElementBinding
import com.dalnolin.model.entities.stories.StoryData
import com.dalnolin.model.property.League
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

data class SocialFeedSimpleElementItem(
    override val storyData: StoryData,
    override val league: League
) : BindableItem<ItemSocialFeedStoryElementBinding>(storyData.id.toLong()),
    SocialFeedElementItem {

    override fun initializeViewBinding(view: View): ItemSocialFeedStoryElementBinding {
        return ItemSocialFeedStoryElementBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_social_feed_story_element

    override fun bind(viewBinding: ItemSocialFeedStoryElementBinding, position: Int) {
        // A blank thumbnailUrl falls back to mediaUrl.
        Picasso.get().load(
            if (storyData.thumbnailUrl.isNotBlank()) {
                storyData.thumbnailUrl
            } else {
                storyData.mediaUrl
            }
        ).into(viewBinding.preview)
        viewBinding.playBtn.isVisible = storyData.mediaType == "VIDEO"
    }

    /**
     * With spanCount 3, position 0 returns 3 and fills the row, while position 4 returns 1 and
     * shares the row with two others.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return if (position == 0) {
            spanCount
        } else {
            1
        }
    }
}

/*
 * Groupie item for the leading story of the social feed, binding a preview image and a play button
 * into the first-story layout. Its stable id is the story id converted to Long, and as a data
 * class two items with equal story and league compare equal.
 */
package com.dalnolin.app.socialfeed.item

import android.view.View
import androidx.core.view.isVisible
import com.dalnolin.R
import com.dalnolin.databinding.ItemSocialFeedFirstStoryElementBinding
import com.dalnolin.model.entities.stories.StoryData
import com.dalnolin.model.property.League
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

data class SocialFeedFirstElementItem(
    override val storyData: StoryData,
    override val league: League
) : BindableItem<ItemSocialFeedFirstStoryElementBinding>(storyData.id.toLong()),
    SocialFeedElementItem {

    override fun initializeViewBinding(view: View): ItemSocialFeedFirstStoryElementBinding {
        return ItemSocialFeedFirstStoryElementBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_social_feed_first_story_element

    override fun bind(viewBinding: ItemSocialFeedFirstStoryElementBinding, position: Int) {
        // Falls back to mediaUrl when thumbnailUrl is blank, so a whitespace-only thumbnail loads
        // the media URL instead.
        Picasso.get().load(
            if (storyData.thumbnailUrl.isNotBlank()) {
                storyData.thumbnailUrl
            } else {
                storyData.mediaUrl
            }
        ).into(viewBinding.preview)
        // The play button shows only when mediaType is exactly "VIDEO"; the comparison is
        // case-sensitive.
        viewBinding.playBtn.isVisible = storyData.mediaType == "VIDEO"
    }
}

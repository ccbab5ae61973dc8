/*
 * Shows the author avatar of a story linked to an article and tags its wrapper as a STORY action.
 * The avatar background is hidden once every part of the story has been seen.
 */
package com.dalnolin.app.base.groupie.article

import android.text.TextUtils
import android.view.View
import com.dalnolin.R
import com.dalnolin.app.articles.list.InstantArticleItemAction
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.databinding.ItemArticleRelatedStoryBinding
import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.entities.stories.StoryData
import com.squareup.picasso.Picasso

/**
 * ContentItem gets the hash code of story.serverId rather than of articleId.
 */
data class ArticleRelatedStoryItem(
    override val articleId: String,
    val story: Story,
    val isSocialFeed: Boolean
) : ContentItem<ItemArticleRelatedStoryBinding>(
    story.serverId.hashCode()
),
    ArticleItem {

    override fun initializeViewBinding(view: View): ItemArticleRelatedStoryBinding {
        return ItemArticleRelatedStoryBinding.bind(view)
    }

    override fun bind(binding: ItemArticleRelatedStoryBinding, position: Int) {
        binding.storiesWrap.tag = InstantArticleItemAction.STORY
        // The loop stops at the first unseen part, so showed ends true only when all parts were
        // seen; an empty list leaves it false.
        var showed = false
        for (data: StoryData in story.stories) {
            showed = data.isShowed
            if (!showed) break
        }
        binding.storyItem.storiesAvatar.background.alpha = if (showed) 0 else 255
        // TextUtils.isEmpty also covers null; clearing the drawable keeps a reused view from
        // showing an earlier avatar.
        if (TextUtils.isEmpty(story.profilePictureUrl)) {
            binding.storyItem.storiesAvatar.setImageDrawable(null)
        } else {
            Picasso.get().load(story.profilePictureUrl).into(binding.storyItem.storiesAvatar)
        }
    }

    override fun getLayout(): Int = R.layout.item_article_related_story
}

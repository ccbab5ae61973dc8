/*
 * Binds one story row: a circular avatar loaded with Picasso and a background that is visible only
 * when the item has an unseen story. Clicks on the row's wrapper pass the bound Story to the
 * callback supplied by the adapter.
 */
package com.dalnolin.app.stories

import android.view.ViewGroup
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemStoryBinding
import com.dalnolin.model.entities.stories.Story
import com.squareup.picasso.Picasso

class StoryViewHolder constructor(
    parent: ViewGroup,
    private val onClickStory: (Story) -> Unit
) : BaseViewHolder<Story, ItemStoryBinding, BaseClickAction>(parent, R.layout.item_story) {

    init {
        binding.storyWrap.setOnClickListener {
            // A click before any model is bound, which leaves model null, does nothing.
            model?.apply { onClickStory.invoke(this) }
        }
    }

    override fun update(binding: ItemStoryBinding?, item: Story?) {
        // With no binding there is nothing to update.
        binding ?: return

        // Highlight the avatar while there is at least one unseen story
        binding.storiesAvatar.background.alpha =
                if (item?.stories?.findLast { data -> data.isShowed == false } != null) {
                    // Full alpha is used when item.stories contains an entry whose isShowed is
                    // exactly false; an isShowed of null does not count.
                    255
                } else {
                    // Zero hides the background, which also happens when the item is null or its
                    // stories list is null.
                    0
                }

        Picasso.get()
                .load(item?.profilePictureUrl)
                .into(binding.storiesAvatar)
    }
}

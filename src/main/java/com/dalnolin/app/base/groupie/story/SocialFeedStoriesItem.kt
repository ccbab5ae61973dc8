/*
 * Shows one story author as a feed row, with that author's story elements in a sideways-scrolling
 * two-row grid, and opens the stories screen from it. createViewHolder builds the nested
 * GroupieAdapter and grid once for each view holder. bind then fills that adapter with the current
 * story's elements and sets the cover image, name and click handlers. Both click paths end in
 * showStory, which logs an analytics event and starts StoriesActivity.
 */
package com.dalnolin.app.base.groupie.story

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.socialfeed.item.SocialFeedElementItem
import com.dalnolin.app.socialfeed.item.SocialFeedSimpleElementItem
import com.dalnolin.app.stories.StoriesActivity
import com.dalnolin.databinding.ItemNewsStoriesBinding
import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.property.League
import com.dalnolin.util.DalnolinUtils
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.math.max

/**
 * The id is the hash of serverId, so two items for the same serverId get the same id.
 */
data class SocialFeedStoriesItem(
    val story: Story
) : BindableItem<ItemNewsStoriesBinding>(story.serverId.hashCode().toLong()) {

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewsStoriesBinding> {
        val viewHolder = super.createViewHolder(itemView)
        val adapter = GroupieAdapter()
        // Only clicks on SocialFeedElementItem rows open a story. The clicked row's adapter
        // position becomes the start position, and max turns a negative position, such as -1, into
        // 0.
        adapter.setOnItemClickListener { item, view ->
            if (item is SocialFeedElementItem) {
                val itemAdapterPosition = adapter.getAdapterPosition(item)
                showStory(
                    view.context,
                    storyId = item.storyData.storyId,
                    startPosition = max(itemAdapterPosition, 0),
                    league = item.league
                )
            }
        }
        adapter.setSpanCount(SPAN_COUNT)
        viewHolder.binding.storiesList.adapter = adapter
        viewHolder.binding.run {
            // HORIZONTAL with a span count of 2 gives two rows that scroll sideways. The adapter's
            // spanSizeLookup lets each item set its own span size.
            storiesList.layoutManager = GridLayoutManager(root.context, SPAN_COUNT, GridLayoutManager.HORIZONTAL, false).also {
                it.spanSizeLookup = adapter.spanSizeLookup
            }
        }
        return viewHolder
    }

    override fun initializeViewBinding(view: View): ItemNewsStoriesBinding {
        return ItemNewsStoriesBinding.bind(view)
    }

    override fun bind(binding: ItemNewsStoriesBinding, position: Int) {
        val socialFeedItems = story.stories.map { elementData ->
            SocialFeedSimpleElementItem(elementData, league = story.league)
        }
        (binding.storiesList.adapter as GroupieAdapter).update(socialFeedItems)

        // A null or empty URL clears the image, so a reused view does not keep the previous
        // author's picture.
        if (TextUtils.isEmpty(story.profilePictureUrl)) {
            binding.coverImage.setImageDrawable(null)
        } else {
            Picasso.get()
                .load(story.profilePictureUrl)
                .into(binding.coverImage)
        }
        binding.authorName.text = story.name ?: ""

        // One listener picks its action by view id, and it is set again on each bind so it always
        // uses the story that is bound now.
        val clickListener = View.OnClickListener {
            when (it.id) {
                R.id.authorName -> openPermalink(it.context, story.permalink)
                R.id.seeStoriesBtn -> showStory(it.context, story.serverId, league = story.league)
            }
        }
        binding.seeStoriesBtn.setOnClickListener(clickListener)
        binding.authorName.setOnClickListener(clickListener)
    }

    /**
     * startPosition defaults to 0, so the see-stories button starts at the first element.
     */
    private fun showStory(context: Context, storyId: String, startPosition: Int = 0, league: League) {
        AnalyticManager.track("ig_story_in_socialfeed_click")
        val storyIntent = StoriesActivity.intent(
            context,
            storyId = storyId,
            league = league,
            storyType = StoriesActivity.StoryType.Unique(startPosition)
        )
        context.startActivity(storyIntent)
    }

    private fun openPermalink(context: Context, url: String) = DalnolinUtils.openLink(
        context.packageManager,
        context,
        url,
        true
    )

    override fun getLayout(): Int = R.layout.item_news_stories

    companion object {
        private const val SPAN_COUNT = 2
    }
}

/*
 * Drives an AuthorStoryView through one author's stories, loaded by server id, one media item at a
 * time. showFragment is the only render path: it preloads the next item's media, then sends the
 * author details with the formatted time, the position and the item's fragment. The next and
 * previous handlers move the shared index and, at either end, hand off to the view to change
 * author.
 */
package com.dalnolin.app.stories.author

import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.model.entities.stories.StoryDao
import com.dalnolin.model.entities.stories.StoryData
import com.dalnolin.util.Session
import com.dalnolin.util.ShortDateTimeFormatter
import com.nostra13.universalimageloader.core.ImageLoader

import moxy.InjectViewState

import org.joda.time.LocalDateTime

@Suppress("DEPRECATION")
@InjectViewState
class AuthStoryPresenter(
    private val storyId: String,
    private val startPosition: Int?,
) : BasePresenter<AuthorStoryView>() {
    /**
     * Queried on first use in onFirstViewAttach; every later call reads the same record.
     */
    private val story by lazy {
        Session.get().storyDao
            .queryBuilder()
            .where(StoryDao.Properties.ServerId.eq(storyId))
            .unique()
    }

    /**
     * Index into story.stories; the guards in the click handlers keep it in range.
     */
    private var currentStoryIndex = 0

    /**
     * Example: with isShowed values true, false, false and no startPosition, the start index is 1;
     * if every item is shown, it is 0.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Without a start position, begin at the first story that has not been shown yet
        currentStoryIndex= startPosition ?: story.stories.firstOrNull { it.isShowed == false }
            ?.let { story.stories.indexOf(it) } ?: 0

        showFragment(currentStoryIndex)
    }

    private fun showFragment(storyIndex:Int) {
        val storyData = story.stories[storyIndex]

        // Only the following item is preloaded, and the last item has none.
        val data = story.stories.getOrNull(storyIndex + 1)
        if (data != null ) loadNextPreviewStory(getActualFragmentType(data).mediaUrl)

        // The timestamp is multiplied by 1000 because LocalDateTime takes milliseconds.
        viewState.showAuthor(
            story,
            ShortDateTimeFormatter.FORMATTER.format(
                LocalDateTime(storyData.timestamp * 1000L).toDateTime()
            )
        )
        viewState.showPosition(storyIndex)
        viewState.showFragment(getActualFragmentType(storyData).fragment)
    }

    private fun loadNextPreviewStory(url: String) {
        ImageLoader.getInstance().loadImage(url, SimpleLoaderImageListener())
    }

    private fun getActualFragmentType(data: StoryData): FragmentType {
        // Only "VIDEO" yields VideoType; any other media type is shown as a picture.
        return when (data.mediaType) {
            "VIDEO" -> VideoType(data)
            else -> PictureType(data)
        }
    }

    fun onAuthorClicked() {
        viewState.openInstagram(story.permalink)
    }

    fun onNextStoryClicked() {
        if (currentStoryIndex < story.stories.size -1) {
            AnalyticManager.track("ig_story_next_media_click")
            ++currentStoryIndex
            showFragment(currentStoryIndex)
        } else {
            viewState.showNextAuthor()
        }
    }

    fun onPreviewStoryClicked() {
        if (currentStoryIndex > 0) {
            AnalyticManager.track("ig_story_previous_media_click")
            --currentStoryIndex
            showFragment(currentStoryIndex)
        } else {
            viewState.showPreviewAuthor()
        }
    }
}

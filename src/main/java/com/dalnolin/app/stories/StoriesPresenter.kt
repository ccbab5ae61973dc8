/*
 * Prepares the story pager. On first attach it reads every stored story and keeps either all of
 * them or only the one with storyId, depending on storyType. It then works out which page to open.
 * The chosen list is saved in stories on the main thread and sent to the view with that position.
 * Page changes from the view are turned back into story ids through onPageSelected.
 */
package com.dalnolin.app.stories

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.stories.StoriesActivity.StoryType
import com.dalnolin.content.StoriesDataSource
import com.dalnolin.model.entities.stories.Story
import moxy.InjectViewState
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@InjectViewState
class StoriesPresenter(
        private val storyId : String,
        private val storyType : StoryType,
        private val storiesDataSource: StoriesDataSource
) : BasePresenter<StoriesView>() {

    /**
     * Starts empty and is replaced only after the database read succeeds; a failed read leaves it
     * empty.
     */
    private var stories = listOf<Story>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        storiesDataSource.getAllStoriesFromDb()
                .map { stories ->
                    val filteredStories = when (storyType) {
                        is StoryType.List -> stories
                        is StoryType.Unique -> stories.filter { it.serverId == storyId }
                    }
                    // The position is the index of the first story whose serverId equals storyId,
                    // or 0 if none does. Example: ids [a, b, c] with storyId b gives 1 under List
                    // and 0 under Unique, which keeps only [b].
                    val currentStoryPosition = filteredStories.firstOrNull { it.serverId == storyId }
                            ?.let { filteredStories.indexOf(it) }
                            ?: 0

                    filteredStories to currentStoryPosition
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (stories, currentStoryPosition) ->
                               this.stories = stories
                               viewState.showStories(stories, currentStoryPosition)
                           }, {})
                .unsubscribeOnDestroy()
    }

    fun onPageSelected(position: Int) {
        // getOrNull reports null for an out-of-range position, and also for any page selected
        // before stories loads.
        viewState.showActualStoryId(stories.getOrNull(position)?.serverId)
    }

}

/*
 * Lists the commands StoriesPresenter can send the pager view.
 */
package com.dalnolin.app.stories

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.entities.stories.Story
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface StoriesView : BaseMvpView {
    /**
     * Each method has its own tag, so the latest showActualStoryId and the latest showStories are
     * both kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showActualStoryId(storyId: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStories(stories: List<Story>, position: Int)
}

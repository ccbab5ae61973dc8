/*
 * Lists the commands StoriesListPresenter can send its view, on top of BaseMvpView's.
 */
package com.dalnolin.app.stories

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.entities.stories.Story
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface StoriesListView : BaseMvpView {
    /**
     * With AddToEndSingleStrategy only the latest list stays queued, so a view that attaches later
     * gets just that one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStories(stories : List<Story>)
}

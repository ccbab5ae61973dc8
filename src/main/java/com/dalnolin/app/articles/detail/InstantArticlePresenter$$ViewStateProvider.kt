package com.dalnolin.app.articles.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider"
class `InstantArticlePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state that queues commands for this presenter's views.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `InstantArticleView$$State`()
}

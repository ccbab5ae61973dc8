/*
 * Gives Moxy a new StoriesListView$$State each time StoriesListPresenter needs a view state.
 */
package com.dalnolin.app.stories

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StoriesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StoriesListView$$State`()
}

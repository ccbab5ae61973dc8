/*
 * Gives Moxy a new StoriesView$$State each time StoriesPresenter needs a view state.
 */
package com.dalnolin.app.stories

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StoriesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StoriesView$$State`()
}

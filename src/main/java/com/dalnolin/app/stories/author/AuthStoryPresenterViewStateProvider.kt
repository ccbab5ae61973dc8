/*
 * Gives Moxy a new `AuthorStoryView$$State` as AuthStoryPresenter's view state.
 */
package com.dalnolin.app.stories.author

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthStoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthorStoryView$$State`()
}

/*
 * Gives Moxy a new PlayByPlayListView$$State each time the presenter's view state is requested.
 */
package com.dalnolin.app.match.events

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PlayByPlayListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PlayByPlayListView$$State`()
    }
}

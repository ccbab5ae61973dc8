/*
 * Returns a new PlayOffView$$State each time Moxy asks this provider for a view state.
 */
package com.dalnolin.app.standings.playoff

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PlayOffPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PlayOffView$$State`()
    }
}

/*
 * Gives Moxy a fresh MatchMvpView$$State as MatchPresenter's view state each time one is
 * requested.
 */
package com.dalnolin.app.match.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MatchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MatchMvpView$$State`()
    }
}

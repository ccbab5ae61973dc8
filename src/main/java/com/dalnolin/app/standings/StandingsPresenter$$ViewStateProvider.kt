package com.dalnolin.app.standings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies a new StandingsView$$State as the presenter's view state.
 */
class `StandingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StandingsView$$State`()
}

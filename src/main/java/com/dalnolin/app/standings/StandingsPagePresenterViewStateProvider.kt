/*
 * Gives Moxy a new StandingsPageView$$State each time a presenter needs one.
 */
package com.dalnolin.app.standings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StandingsPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StandingsPageView$$State`()
}

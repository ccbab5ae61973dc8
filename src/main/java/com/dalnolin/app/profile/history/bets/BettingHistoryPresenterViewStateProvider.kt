/*
 * Gives Moxy a new BettingHistoryView$$State whenever it needs this presenter's view state.
 */
package com.dalnolin.app.profile.history.bets

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BettingHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BettingHistoryView$$State`()
}

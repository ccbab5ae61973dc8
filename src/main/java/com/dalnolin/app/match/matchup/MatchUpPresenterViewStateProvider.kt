/*
 * Supplies Moxy with MatchUpPresenter's view state, returning a new `MatchUpMvpView$$State` on
 * each call.
 */
package com.dalnolin.app.match.matchup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MatchUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> {
        return `MatchUpMvpView$$State`()
    }
}

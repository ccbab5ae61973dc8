/*
 * Gives Moxy a new BetSubmitView$$State whenever QuickBetPresenter needs its view state.
 */
package com.dalnolin.app.betting.quick

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `QuickBetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BetSubmitView$$State`()
    }
}

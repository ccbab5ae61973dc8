/*
 * Supplies the Moxy view state for BettingMainPresenter, creating a new BettingMainView$$State on
 * each call.
 */
package com.dalnolin.app.betting.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BettingMainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BettingMainView$$State`()
    }
}

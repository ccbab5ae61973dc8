/*
 * Supplies a new ResultBettingView state object, through which the presenter's viewState calls
 * reach the fragment.
 */
package com.dalnolin.app.betting.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ResultBettingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ResultBettingView$$State`()
    }
}

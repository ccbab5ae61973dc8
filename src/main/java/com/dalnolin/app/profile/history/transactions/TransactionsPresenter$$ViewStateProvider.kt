/*
 * Gives Moxy a new TransactionsView$$State whenever it needs this presenter's view state.
 */
package com.dalnolin.app.profile.history.transactions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransactionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TransactionsView$$State`()
}

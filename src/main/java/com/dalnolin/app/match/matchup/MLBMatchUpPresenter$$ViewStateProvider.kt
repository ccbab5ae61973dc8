/*
 * Supplies Moxy with a new `MLBMatchUpMvpView$$State` whenever it asks for this presenter's view
 * state.
 */
package com.dalnolin.app.match.matchup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MLBMatchUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MLBMatchUpMvpView$$State`()
    }
}

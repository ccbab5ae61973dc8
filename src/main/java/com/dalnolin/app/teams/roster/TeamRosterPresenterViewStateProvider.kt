/*
 * Supplies Moxy with a new `TeamRosterView$$State` object as this presenter's view state.
 */
package com.dalnolin.app.teams.roster

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TeamRosterPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TeamRosterView$$State`()
    }
}

/*
 * Hands Moxy a new LeadersPageView$$State object as this presenter's view state.
 */
package com.dalnolin.app.leaderboards.page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LeadersPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LeadersPageView$$State`()
    }
}

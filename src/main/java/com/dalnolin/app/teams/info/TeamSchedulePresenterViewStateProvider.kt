/*
 * Returns a fresh TeamScheduleView$$State whenever Moxy asks for this presenter's view state.
 */
package com.dalnolin.app.teams.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TeamSchedulePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TeamScheduleView$$State`()

}

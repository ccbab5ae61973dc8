/*
 * Gives NBAPointDifferencePresenter its Moxy view state; each getViewState call returns a new
 * PointDifferenceView$$State.
 */
package com.dalnolin.app.match

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NBAPointDifferencePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PointDifferenceView$$State`()
    }
}

/*
 * Gives BoxScorePresenter its Moxy view state; each getViewState call returns a new
 * BoxScoreMvpView$$State instance.
 */
package com.dalnolin.app.match.boxscore

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BoxScorePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BoxScoreMvpView$$State`()
    }
}

/*
 * Gives PredictionsPresenter its Moxy view state; each getViewState call returns a new
 * PredictionsMvpView$$State instance.
 */
package com.dalnolin.app.predictions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PredictionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PredictionsMvpView$$State`()
    }
}

/*
 * Gives Moxy a new StreamMvpView state object for a StreamPresenter, which queues and replays view
 * calls.
 */
package com.dalnolin.app.match.stream

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StreamPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StreamMvpView$$State`()
}

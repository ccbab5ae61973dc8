/*
 * Gives the presenter a TeamInfoView$$State that queues and replays view commands.
 */
package com.dalnolin.app.teams.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TeamInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TeamInfoView$$State`()
    }
}

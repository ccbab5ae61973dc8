/*
 * Supplies a new PlayerInfoView$$State as the view state that records and replays view commands
 * for PlayerInfoPresenter.
 */
package com.dalnolin.app.player.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PlayerInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PlayerInfoView$$State`()
}

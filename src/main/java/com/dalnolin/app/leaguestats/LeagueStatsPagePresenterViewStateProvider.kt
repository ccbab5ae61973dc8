package com.dalnolin.app.leaguestats

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by name at runtime
class `LeagueStatsPagePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `LeagueStatsPageView$$State`()
}

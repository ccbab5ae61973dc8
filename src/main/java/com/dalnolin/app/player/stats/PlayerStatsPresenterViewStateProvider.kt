/*
 * Hands Moxy a PlayerStatsView$$State as the view state through which PlayerStatsPresenter sends
 * its view commands.
 */
package com.dalnolin.app.player.stats

class `PlayerStatsPresenter$$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): moxy.viewstate.MvpViewState<out moxy.MvpView> {
        return `PlayerStatsView$$State`()
    }
}

/*
 * Declares what the player statistics screen can display: a list of stat tables, a progress
 * indicator and an empty view, each keeping only its latest call.
 */
package com.dalnolin.app.player.stats

import com.dalnolin.app.base.mvp.BaseMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PlayerStatsView : BaseMvpView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showPlayersStatistics(list: List<RowStatTable>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProgress(visible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEmptyView(visible: Boolean)

}

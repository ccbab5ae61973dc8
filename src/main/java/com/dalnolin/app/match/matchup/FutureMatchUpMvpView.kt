/*
 * Declares what the future match-up presenter can push to its screen: a progress flag, the
 * win-probability item, a team selector, and three Groupie list sections. Keyboard and
 * progress-alert calls come from BaseMvpView.
 */
package com.dalnolin.app.match.matchup

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.app.match.matchup.items.WinProbabilityGroupieItem
import com.dalnolin.model.base.Match
import com.xwray.groupie.Group

interface FutureMatchUpMvpView: BaseMvpView {

    fun showProgress(visible: Boolean)
    fun showWinProbability(winProbabilityGroupieItem: WinProbabilityGroupieItem)
    fun showTeamSelector(match: Match, teamIdSelected: String)
    fun showMatchPerformance(groups: MutableList<out Group>)
    fun showTeamStats(groups: MutableList<out Group>)
    fun showTeamsComparison(groups: MutableList<out Group>)
}

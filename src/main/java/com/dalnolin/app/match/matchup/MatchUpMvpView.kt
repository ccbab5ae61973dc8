/*
 * Calls a presenter makes on the match-up screen; the view state turns each one, plus the
 * inherited BaseMvpView calls, into a queued command.
 */
package com.dalnolin.app.match.matchup

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.app.match.matchup.items.MatchUpGroupieItem
import com.dalnolin.app.match.matchup.items.WinProbabilityGroupieItem
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.Team
import moxy.viewstate.strategy.alias.OneExecution

interface MatchUpMvpView: BaseMvpView {

    fun showProgress(visible: Boolean)

    fun showWinProbability(winProbabilityGroupieItem: WinProbabilityGroupieItem?)

    fun showMatchUp(wraps: List<MatchUpGroupieItem>)

    fun showMatch(match: MatchWrap<Match>)

    /**
     * The view state drops this command once it has been delivered, so it is not replayed.
     */
    @OneExecution
    fun openTeamScreen(team: Team)
}

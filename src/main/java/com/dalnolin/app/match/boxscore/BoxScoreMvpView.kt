/*
 * Moxy view contract for a box-score screen: progress, player rows, quarter selectors and a
 * home/away team chooser. Every method uses AddToEndSingle, so only the latest call of each kind
 * is replayed.
 */
package com.dalnolin.app.match.boxscore

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.base.Match
import moxy.viewstate.strategy.alias.AddToEndSingle

interface BoxScoreMvpView: BaseMvpView {

    @AddToEndSingle
    fun showProgress(visible: Boolean)

    @AddToEndSingle
    fun showBoxScoreValue(values: List<BoxScoreRow<*>>)

    @AddToEndSingle
    fun showQuarters(values: List<BoxScoreQuarter>)

    @AddToEndSingle
    fun showTeamChooser(match: Match)

    @AddToEndSingle
    fun selectTeam(teamType: TeamType)

}

/*
 * Lists the calls the presenter makes on the result dialog; dismissDialog runs once and is not
 * replayed.
 */
package com.dalnolin.app.betting.result

import com.dalnolin.app.profile.history.bets.BettingWrap

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface ResultBettingView : MvpView {

    fun showProgress(visible: Boolean)

    fun showResult(wrap: BettingWrap)

    @OneExecution
    fun dismissDialog(message: String = "")
}

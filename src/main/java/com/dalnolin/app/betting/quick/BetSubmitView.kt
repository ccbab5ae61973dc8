/*
 * Moxy view contract for the bet submit screen, covering progress, a display State, win and fee
 * texts, and one-shot message and dismiss calls.
 */
package com.dalnolin.app.betting.quick

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface BetSubmitView : MvpView {

    data class State(
        val logo: String?,
        val teamColor: Int?,
        val title: CharSequence,
        val condition: Double,
        val subTitle: CharSequence
    )

    fun showProgress(isVisible: Boolean)

    fun updateState(state: State)

    fun showWinDescription(description: String)

    fun showFeeDescription(description: String)

    /**
     * With OneExecution, the call runs on a view once and is not replayed when a view reattaches.
     */
    @OneExecution
    fun showMessage(message : String)

    @OneExecution
    fun dismiss()

}

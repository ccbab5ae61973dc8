/*
 * Stands between the presenter and any attached ResultBettingView. Each call is wrapped in a
 * command and recorded in the command queue, then applied to each attached view. Recorded commands
 * let a view that attaches later, such as after recreation, receive the latest state.
 */
package com.dalnolin.app.betting.result

import com.dalnolin.app.profile.history.bets.BettingWrap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ResultBettingView$$State` : MvpViewState<ResultBettingView>(), ResultBettingView {

    override fun showProgress(visible: Boolean) {
        val viewCommand = ShowProgressCommand(visible)
        // beforeApply records the command before the view check, so a call made with no view
        // attached is still queued for when one attaches.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(visible)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle keeps only the latest showProgress command queued, so a reattached view sees
     * only the last visibility.
     */
    inner class ShowProgressCommand(@JvmField val visible: Boolean) : ViewCommand<ResultBettingView>("showProgress", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: ResultBettingView) {
            view.showProgress(visible)
        }
    }

    override fun showResult(wrap: BettingWrap) {
        val viewCommand = ShowResultCommand(wrap)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResult(wrap)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowResultCommand(@JvmField val wrap: BettingWrap) : ViewCommand<ResultBettingView>("showResult", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: ResultBettingView) {
            view.showResult(wrap)
        }
    }

    override fun dismissDialog(message: String) {
        val viewCommand = DismissDialogCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.dismissDialog(message)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecution drops the command once it has been applied, so a reattached view is not
     * dismissed again.
     */
    inner class DismissDialogCommand(@JvmField val message: String) : ViewCommand<ResultBettingView>("dismissDialog", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: ResultBettingView) {
            view.dismissDialog(message)
        }
    }
}

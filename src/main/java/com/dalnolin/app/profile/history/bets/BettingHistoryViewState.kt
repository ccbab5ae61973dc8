/*
 * Stands between the presenter and its views and keeps a queue of view commands. Every method
 * wraps its arguments in a command and calls beforeApply before checking for a view. So the
 * command stays queued even when no view is attached, and Moxy can replay it later. With views
 * attached it forwards the call to each view and then calls afterApply. All seven commands use
 * AddToEndSingleStrategy, so a new command replaces an earlier one of the same type in the queue.
 * A re-attached view then gets the latest list, paging flag and progress state, not every past
 * call.
 */
package com.dalnolin.app.profile.history.bets

import android.view.View
import com.dalnolin.app.profile.history.ItemWrap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `BettingHistoryView$$State` : MvpViewState<BettingHistoryView>(), BettingHistoryView {

    /**
     * The command keeps a reference to the presenter's list, which later pages keep changing.
     */
    override fun showHistoryList(list: List<ItemWrap<BettingWrap>>) {
        val command = ShowHistoryListCommand(list)
        viewCommands.beforeApply(command)
        // With no view attached, the command is queued but afterApply is skipped.
        if (hasNotView()) return
        views.forEach { it.showHistoryList(list) }
        // Lets the strategy adjust the queue once the command has reached the views.
        viewCommands.afterApply(command)
    }

    override fun showPagination(pagination: Boolean) {
        val command = ShowPaginationCommand(pagination)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPagination(pagination) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * The keyboard and progress-alert calls come from BaseMvpView and are queued like the screen's
     * own calls.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgressAlert() }
        viewCommands.afterApply(command)
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgressAlert() }
        viewCommands.afterApply(command)
    }

    override fun showKeyboard(v: View?) {
        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showKeyboard(v) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's name is the view method it replays, and apply makes that same call on the
     * view it is given.
     */
    inner class ShowHistoryListCommand(val list: List<ItemWrap<BettingWrap>>)
        : ViewCommand<BettingHistoryView>("showHistoryList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingHistoryView) {
            view.showHistoryList(list)
        }
    }

    inner class ShowPaginationCommand(val pagination: Boolean)
        : ViewCommand<BettingHistoryView>("showPagination", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingHistoryView) {
            view.showPagination(pagination)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean)
        : ViewCommand<BettingHistoryView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingHistoryView) {
            view.showProgress(visible)
        }
    }

    inner class HideKeyboardCommand()
        : ViewCommand<BettingHistoryView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingHistoryView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand()
        : ViewCommand<BettingHistoryView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingHistoryView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand()
        : ViewCommand<BettingHistoryView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingHistoryView) {
            view.hideProgressAlert()
        }
    }

    /**
     * Holds the View argument for as long as the command stays in the queue.
     */
    inner class ShowKeyboardCommand(val v: View?)
        : ViewCommand<BettingHistoryView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingHistoryView) {
            view.showKeyboard(v)
        }
    }
}

/*
 * Moxy view state for TransactionsView. Each call wraps its arguments in a command, records it in
 * viewCommands, and then forwards the call to every attached view. Every command uses
 * AddToEndSingleStrategy, so only the latest command of each kind is kept. That command is
 * replayed to views that attach later.
 */
package com.dalnolin.app.profile.history.transactions

import com.dalnolin.app.profile.history.ItemWrap
import com.dalnolin.rest.TransactionData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TransactionsView$$State` : MvpViewState<TransactionsView>(), TransactionsView {

    override fun showHistoryList(list: List<ItemWrap<TransactionData>>) {
        val command = ShowHistoryListCommand(list)
        viewCommands.beforeApply(command)
        // The command is recorded before this check, so a view that attaches later still receives
        // it even when no view is attached now.
        if (hasNotView()) return
        for (view in views) {
            view.showHistoryList(list)
        }
        // afterApply runs only when the call was actually forwarded to views.
        viewCommands.afterApply(command)
    }

    override fun showPagination(pagination: Boolean) {
        val command = ShowPaginationCommand(pagination)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPagination(pagination)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }


    inner class ShowHistoryListCommand(val list: List<ItemWrap<TransactionData>>) : ViewCommand<TransactionsView>("showHistoryList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showHistoryList(list)
        }

    }

    inner class ShowPaginationCommand(val pagination: Boolean) : ViewCommand<TransactionsView>("showPagination", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showPagination(pagination)
        }

    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<TransactionsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showProgress(visible)
        }

    }
}

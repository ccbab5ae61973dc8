/*
 * Sits between the standings page presenter and its attached views, recording each call as a
 * command before forwarding it. Every method follows the same order: build a command, let the
 * queue apply its strategy, stop if no view is attached, otherwise call each attached view, then
 * notify the queue. All commands use AddToEndSingleStrategy, so the queue keeps only the latest
 * call of each kind and replays it to a view that attaches later.
 */
package com.dalnolin.app.standings

import android.view.View
import com.dalnolin.model.entities.Team
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `StandingsPageView$$State` : MvpViewState<StandingsPageView>(), StandingsPageView {

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // beforeApply runs before the view check, so a call made while no view is attached is
        // still queued and replayed on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showProgress(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the argument so the call can be repeated on a view that attaches later.
     */
    inner class ShowProgressCommand(
        val visible: Boolean
    ) : ViewCommand<StandingsPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsPageView) = view.showProgress(visible)
    }

    override fun showStandings(data: List<Team>) {
        // The command keeps the list reference it was given, so a view attaching later receives
        // that same list object.
        val command = ShowStandingsCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showStandings(data) }
        viewCommands.afterApply(command)
    }

    inner class ShowStandingsCommand(
        val data: List<Team>
    ) : ViewCommand<StandingsPageView>("showStandings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsPageView) = view.showStandings(data)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<StandingsPageView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsPageView) = view.hideKeyboard()
    }

    /**
     * Show and hide of the progress alert are separate commands, so both can stay queued; each new
     * call moves its command to the end, so the most recent one is replayed last.
     */
    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showProgressAlert() }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressAlertCommand : ViewCommand<StandingsPageView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsPageView) = view.showProgressAlert()
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.hideProgressAlert() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressAlertCommand : ViewCommand<StandingsPageView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsPageView) = view.hideProgressAlert()
    }

    override fun showKeyboard(v: View) {
        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showKeyboard(v) }
        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the View reference until a later showKeyboard call replaces it.
     */
    inner class ShowKeyboardCommand(
        val v: View
    ) : ViewCommand<StandingsPageView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsPageView) = view.showKeyboard(v)
    }
}

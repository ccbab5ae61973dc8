/*
 * Queues and forwards StandingsView calls for Moxy. Each method records a command and applies
 * AddToEndSingleStrategy, then forwards to the attached views only if at least one exists, and
 * notifies the queue afterwards. Because only the newest command of each kind is kept, a view that
 * attaches late receives, for example, only the last banner visibility value.
 */
package com.dalnolin.app.standings

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `StandingsView$$State` : MvpViewState<StandingsView>(), StandingsView {

    override fun setBannerVisibility(visible: Boolean) {
        val command = SetBannerVisibilityCommand(visible)
        // The command is queued before the view check, so setBannerVisibility(false) called while
        // no view is attached is still applied on attach; a later call with true replaces it.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setBannerVisibility(visible) }
        viewCommands.afterApply(command)
    }

    inner class SetBannerVisibilityCommand(
        val visible: Boolean
    ) : ViewCommand<StandingsView>("setBannerVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsView) = view.setBannerVisibility(visible)
    }

    /**
     * hideKeyboard and showKeyboard are separate commands, so both may stay queued; whichever was
     * called last sits at the end and is replayed last.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<StandingsView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsView) = view.hideKeyboard()
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showProgressAlert() }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressAlertCommand : ViewCommand<StandingsView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsView) = view.showProgressAlert()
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

    inner class HideProgressAlertCommand : ViewCommand<StandingsView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsView) = view.hideProgressAlert()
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

    inner class ShowKeyboardCommand(
        val v: View
    ) : ViewCommand<StandingsView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StandingsView) = view.showKeyboard(v)
    }
}

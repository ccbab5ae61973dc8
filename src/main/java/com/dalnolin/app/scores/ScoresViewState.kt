/*
 * Stands between the scores presenter and its views. Each ScoresView call is wrapped in a command
 * and handed to viewCommands.beforeApply, then sent to each attached view and passed to
 * afterApply. With no view attached, the method returns right after beforeApply, so the command
 * stays queued but is not delivered, and a view that attaches later gets it on replay. Every
 * command uses AddToEndSingleStrategy, which keeps only the newest command of each kind at the end
 * of the queue. A returning view therefore replays at most one of each call, in the order they
 * were last made.
 */
package com.dalnolin.app.scores

import android.view.View
import com.dalnolin.app.PowerRankingsValue
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * View state that records each call as a command and forwards it to all attached views.
 */
class `ScoresView$$State` : MvpViewState<ScoresView>(), ScoresView {
    override fun setPowerRankings(value: PowerRankingsValue) {
        val command = SetPowerRankingsCommand(value)
        // beforeApply comes first so the command is recorded even when no view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPowerRankings(value)
        }

        // Reached only after at least one attached view has received the call.
        viewCommands.afterApply(command)
    }

    override fun setPowerRankingsVisibility(visible: Boolean) {
        val command = SetPowerRankingsVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPowerRankingsVisibility(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard(focusedView: View) {
        // The command keeps a reference to focusedView, so that view stays reachable from the
        // queue until a newer showKeyboard command replaces it.
        val command = ShowKeyboardCommand(focusedView)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showKeyboard(focusedView)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A view that attaches later receives the value captured at the time of the call; the string
     * names the command for the strategy.
     */
    inner class SetPowerRankingsCommand(@JvmField val value: PowerRankingsValue) : ViewCommand<ScoresView>("setPowerRankings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresView) {
            view.setPowerRankings(value)
        }
    }

    inner class SetPowerRankingsVisibilityCommand(@JvmField val visible: Boolean) : ViewCommand<ScoresView>("setPowerRankingsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresView) {
            view.setPowerRankingsVisibility(visible)
        }
    }

    inner class ShowProgressAlertCommand : ViewCommand<ScoresView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand : ViewCommand<ScoresView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresView) {
            view.hideProgressAlert()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ScoresView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresView) {
            view.hideKeyboard()
        }
    }

    inner class ShowKeyboardCommand(@JvmField val focusedView: View) : ViewCommand<ScoresView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresView) {
            view.showKeyboard(focusedView)
        }
    }
}

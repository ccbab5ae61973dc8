/*
 * Records each call for a presenter's PlayOffView instances and forwards it to every attached
 * view, queuing the call as a command first. A call made with no view attached stops after
 * beforeApply and leaves the command to be replayed on attach. All commands use
 * AddToEndSingleStrategy, so only the newest command of each type stays queued.
 */
package com.dalnolin.app.standings.playoff

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PlayOffView$$State` : MvpViewState<PlayOffView>(), PlayOffView {

    override fun showCurrentRound(round: Int) {
        val command = ShowCurrentRoundCommand(round)
        // Queuing the round before the view check lets a view attached later open that round.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCurrentRound(round)
        }

        // afterApply runs only when the call reached at least one view.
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

    /**
     * This command has a separate type from ShowProgressAlertCommand, so both stay queued and
     * replay in call order.
     */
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

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // The loop variable is named each because view is taken by the View parameter.
        for (each in views) {
            each.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the round number for replay, and a later showCurrentRound replaces it in the queue.
     */
    inner class ShowCurrentRoundCommand(val round: Int) :
            ViewCommand<PlayOffView>(
                    "showCurrentRound",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffView) {
            view.showCurrentRound(round)
        }
    }

    inner class HideKeyboardCommand :
            ViewCommand<PlayOffView>(
                    "hideKeyboard",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand :
            ViewCommand<PlayOffView>(
                    "showProgressAlert",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand :
            ViewCommand<PlayOffView>(
                    "hideProgressAlert",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffView) {
            view.hideProgressAlert()
        }
    }

    /**
     * v keeps the View argument for apply, whose own parameter is named view.
     */
    inner class ShowKeyboardCommand(val v: View) :
            ViewCommand<PlayOffView>(
                    "showKeyboard",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffView) {
            view.showKeyboard(v)
        }
    }
}

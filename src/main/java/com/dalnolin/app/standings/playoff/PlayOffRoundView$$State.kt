/*
 * Queues calls for a presenter's views and forwards them. Each method wraps its arguments in a
 * command, passes it to the queue's beforeApply, calls every attached view, then calls afterApply.
 * With no view attached it returns after beforeApply, so the queued command is replayed when a
 * view attaches. Each command uses AddToEndSingleStrategy, which drops an earlier queued command
 * of the same type before adding the new one.
 */
package com.dalnolin.app.standings.playoff

import android.view.View
import com.dalnolin.model.base.PlayoffSeriesEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PlayOffRoundView$$State` : MvpViewState<PlayOffRoundView>(), PlayOffRoundView {

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // The command is queued before the view check, so the latest progress state survives while
        // no view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showSeries(data: List<PlayoffSeriesEntity>) {
        // The command keeps this list reference, so a view attaching later receives the same list.
        val command = ShowSeriesCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSeries(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command carries no arguments, so replay only repeats the call.
     */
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
     * This is a different command type from ShowProgressAlertCommand, so a queued show is not
     * removed. Both replay in call order and the alert ends hidden.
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

        // The loop variable is each because view already names the View argument.
        for (each in views) {
            each.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays the newest progress value on a view that attaches after the call.
     */
    inner class ShowProgressCommand(val visible: Boolean) :
            ViewCommand<PlayOffRoundView>(
                    "showProgress",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffRoundView) {
            view.showProgress(visible)
        }
    }

    inner class ShowSeriesCommand(val data: List<PlayoffSeriesEntity>) :
            ViewCommand<PlayOffRoundView>(
                    "showSeries",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffRoundView) {
            view.showSeries(data)
        }
    }

    inner class HideKeyboardCommand :
            ViewCommand<PlayOffRoundView>(
                    "hideKeyboard",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffRoundView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand :
            ViewCommand<PlayOffRoundView>(
                    "showProgressAlert",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffRoundView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand :
            ViewCommand<PlayOffRoundView>(
                    "hideProgressAlert",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffRoundView) {
            view.hideProgressAlert()
        }
    }

    /**
     * v stores the View argument so apply can forward it, since apply's own parameter is named
     * view.
     */
    inner class ShowKeyboardCommand(val v: View) :
            ViewCommand<PlayOffRoundView>(
                    "showKeyboard",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayOffRoundView) {
            view.showKeyboard(v)
        }
    }
}

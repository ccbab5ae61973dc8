/*
 * Stands between the presenter and any attached PlayerInfoView. Each call is wrapped in a command,
 * recorded in the command queue, forwarded to every attached view, and then marked as applied.
 * With no view attached, the method returns right after recording, so the command can be replayed
 * when a view attaches. Every command uses AddToEndSingleStrategy, which keeps only the latest
 * command of each name. A reattached fragment therefore receives just the most recent value list.
 */
package com.dalnolin.app.player.info

import android.view.View
import com.dalnolin.app.player.PlayerValue
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PlayerInfoView$$State` : MvpViewState<PlayerInfoView>(), PlayerInfoView{

    override fun showPlayerValues(list: List<PlayerValue>) {
        val command: ShowPlayerValuesCommand = ShowPlayerValuesCommand(list)
        // Recording must happen before the attachment check, so the command is stored even when no
        // view is present.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply; the recorded command stays queued for the next view
        // attach.
        if (hasNotView()) return

        // Each attached view receives the same list instance.
        for (view: PlayerInfoView in views)
            view.showPlayerValues(list)

        viewCommands.afterApply(command)
    }

    /**
     * hideKeyboard, showProgressAlert, hideProgressAlert and showKeyboard follow the same order as
     * showPlayerValues: record, check for a view, forward, mark applied.
     */
    override fun hideKeyboard() {
        val command: HideKeyboardCommand = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: PlayerInfoView in views)
            view.hideKeyboard()

        viewCommands.afterApply(command)
    }

    override fun showProgressAlert() {
        val command: ShowProgressAlertCommand = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: PlayerInfoView in views)
            view.showProgressAlert()

        viewCommands.afterApply(command)
    }

    override fun hideProgressAlert() {
        val command: HideProgressAlertCommand = HideProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: PlayerInfoView in views)
            view.hideProgressAlert()

        viewCommands.afterApply(command)
    }

    /**
     * The queued command keeps a reference to v, so a replay after reattach passes that same View
     * object.
     */
    override fun showKeyboard(v: View) {
        val command: ShowKeyboardCommand = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: PlayerInfoView in views)
            view.showKeyboard(v)

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list so the exact values can be reapplied to a view that attaches later.
     */
    inner class ShowPlayerValuesCommand(val values: List<PlayerValue>)
        : ViewCommand<PlayerInfoView>("showPlayerValues", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PlayerInfoView) {
            mvpView.showPlayerValues(values)
        }
    }

    inner class HideKeyboardCommand
        : ViewCommand<PlayerInfoView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PlayerInfoView) {
            mvpView.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand
        : ViewCommand<PlayerInfoView>("showProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PlayerInfoView) {
            mvpView.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand
        : ViewCommand<PlayerInfoView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PlayerInfoView) {
            mvpView.hideProgressAlert()
        }
    }

    inner class ShowKeyboardCommand(val v: View)
        : ViewCommand<PlayerInfoView>("showKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: PlayerInfoView) {
            mvpView.showKeyboard(v)
        }
    }
}

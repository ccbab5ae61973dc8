/*
 * Turns PlayerStatsView calls into queued commands so a presenter can drive the screen whether or
 * not a view is attached. Each method wraps its arguments in a command and passes it to
 * viewCommands. It then forwards the call to every attached view and reports the command as
 * applied. All commands use AddToEndSingleStrategy, so the queue keeps only the newest command of
 * each kind. A view that attaches later therefore gets its latest table, progress, empty-view and
 * keyboard state replayed, not every past call.
 */
package com.dalnolin.app.player.stats

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PlayerStatsView$$State` : MvpViewState<PlayerStatsView>(), PlayerStatsView {

    override fun showPlayersStatistics(list: List<RowStatTable>) {
        val command = ShowPlayersStatisticsCommand(list)
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept and delivered when one attaches.
        viewCommands.beforeApply(command)

        // With no view attached, delivery is left to the replay on attach and afterApply is
        // skipped.
        if (hasNotView()) {
            return
        }

        views.forEach { statsView ->
            statsView.showPlayersStatistics(list)
        }
        // Runs only after every attached view has received the call, letting the strategy finish
        // its bookkeeping for this command.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the list passed in, which apply hands to a view when the queue replays this command.
     */
    inner class ShowPlayersStatisticsCommand(val list: List<RowStatTable>) :
        ViewCommand<PlayerStatsView>(
            "showPlayersStatistics",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: PlayerStatsView) {
            view.showPlayersStatistics(list)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { statsView ->
            statsView.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<PlayerStatsView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerStatsView) {
            view.showProgress(visible)
        }
    }

    override fun showEmptyView(visible: Boolean) {
        val command = ShowEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { statsView ->
            statsView.showEmptyView(visible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowEmptyViewCommand(val visible: Boolean) : ViewCommand<PlayerStatsView>(
        "showEmptyView",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerStatsView) {
            view.showEmptyView(visible)
        }
    }

    /**
     * The methods from here on come from BaseMvpView and follow the same queue, check and forward
     * sequence.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { baseView ->
            baseView.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { baseView ->
            baseView.showProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { baseView ->
            baseView.hideProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the passed View, which is handed back to views on replay.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { baseView ->
            baseView.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<PlayerStatsView>(
        "hideKeyboard",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerStatsView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand : ViewCommand<PlayerStatsView>(
        "showProgressAlert",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerStatsView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand : ViewCommand<PlayerStatsView>(
        "hideProgressAlert",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerStatsView) {
            view.hideProgressAlert()
        }
    }

    /**
     * The field is named v so that it does not clash with the view parameter of apply.
     */
    inner class ShowKeyboardCommand(val v: View) : ViewCommand<PlayerStatsView>(
        "showKeyboard",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PlayerStatsView) {
            view.showKeyboard(v)
        }
    }
}

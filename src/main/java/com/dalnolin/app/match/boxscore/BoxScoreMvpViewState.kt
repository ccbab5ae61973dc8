/*
 * Moxy view state for BoxScoreMvpView that records each view call as a command and passes it to
 * every attached view. Each override builds its command and hands it to viewCommands.beforeApply,
 * so the queue keeps it under AddToEndSingleStrategy. It returns early when no view is attached;
 * otherwise it calls each view and then afterApply. A view attached later receives the queued
 * commands through their apply methods, which rebuilds the screen from the latest call of each
 * kind. The last four overrides cover methods inherited through BaseMvpView.
 */
package com.dalnolin.app.match.boxscore

import android.view.View
import com.dalnolin.model.base.Match
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `BoxScoreMvpView$$State` : MvpViewState<BoxScoreMvpView>(), BoxScoreMvpView {

    /**
     * A later call with the opposite flag replaces this one in the queue, so a reattached view
     * sees only the latest visibility.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)

        // Without a view the command is only queued, and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to this list until it is replaced, so the same list object is
     * passed again on replay.
     */
    override fun showBoxScoreValue(values: List<BoxScoreRow<*>>) {
        val command = ShowBoxScoreValueCommand(values)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBoxScoreValue(values)
        }

        viewCommands.afterApply(command)
    }

    override fun showQuarters(values: List<BoxScoreQuarter>) {
        val command = ShowQuartersCommand(values)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showQuarters(values)
        }

        viewCommands.afterApply(command)
    }

    override fun showTeamChooser(match: Match) {
        val command = ShowTeamChooserCommand(match)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTeamChooser(match)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queuing the selection lets a recreated view restore the chosen home or away team.
     */
    override fun selectTeam(teamType: TeamType) {
        val command = SelectTeamCommand(teamType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.selectTeam(teamType)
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

    /**
     * Show and hide for the progress alert, and likewise for the keyboard, are separate command
     * types, so both of a pair can sit in the queue, and AddToEndSingle moves the newest to the
     * end. Example: showProgressAlert then hideProgressAlert gives [show, hide], which replays as
     * hidden. A further showProgressAlert then gives [hide, show].
     */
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

    override fun showKeyboard(keyboardView: View) {
        val command = ShowKeyboardCommand(keyboardView)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showKeyboard(keyboardView)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command replays its stored arguments on a view through apply, and passes the method
     * name and strategy class to ViewCommand.
     */
    inner class ShowProgressCommand(@JvmField val visible: Boolean) : ViewCommand<BoxScoreMvpView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BoxScoreMvpView) { view.showProgress(visible) }
    }

    inner class ShowBoxScoreValueCommand(@JvmField val values: List<BoxScoreRow<*>>) : ViewCommand<BoxScoreMvpView>("showBoxScoreValue", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BoxScoreMvpView) { view.showBoxScoreValue(values) }
    }

    inner class ShowQuartersCommand(@JvmField val values: List<BoxScoreQuarter>) : ViewCommand<BoxScoreMvpView>("showQuarters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BoxScoreMvpView) { view.showQuarters(values) }
    }

    inner class ShowTeamChooserCommand(@JvmField val match: Match) : ViewCommand<BoxScoreMvpView>("showTeamChooser", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BoxScoreMvpView) { view.showTeamChooser(match) }
    }

    inner class SelectTeamCommand(@JvmField val teamType: TeamType) : ViewCommand<BoxScoreMvpView>("selectTeam", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BoxScoreMvpView) { view.selectTeam(teamType) }
    }

    inner class HideKeyboardCommand : ViewCommand<BoxScoreMvpView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BoxScoreMvpView) { view.hideKeyboard() }
    }

    inner class ShowProgressAlertCommand : ViewCommand<BoxScoreMvpView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BoxScoreMvpView) { view.showProgressAlert() }
    }

    inner class HideProgressAlertCommand : ViewCommand<BoxScoreMvpView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BoxScoreMvpView) { view.hideProgressAlert() }
    }

    /**
     * Holds the View passed to showKeyboard in the queue until another showKeyboard call replaces
     * it.
     */
    inner class ShowKeyboardCommand(@JvmField val v: View) : ViewCommand<BoxScoreMvpView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BoxScoreMvpView) { view.showKeyboard(v) }
    }

}

/*
 * Moxy view state for TeamRosterView: each view method wraps its arguments in a command, records
 * it in viewCommands, then forwards the call to every attached view. All commands use
 * AddToEndSingleStrategy, so the queue keeps only the latest command per tag. A view that attaches
 * later is replayed those saved calls, such as the last progress flag and roster list.
 */
package com.dalnolin.app.teams.roster

import android.view.View
import com.dalnolin.model.base.PlayerProfile
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Implements TeamRosterView itself, so the presenter's viewState calls land here rather than
 * directly on a view.
 */
class `TeamRosterView$$State`: MvpViewState<TeamRosterView>(), TeamRosterView {
    override fun showTeamRoster(list: List<PlayerProfile>) {
        val command = ShowTeamRosterCommand(list)
        // beforeApply runs before the no-view check, so the call is still recorded while detached
        // and delivered on the next attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // views can hold more than one attached view, and each gets the same list.
        for (teamRosterView in views) {
            teamRosterView.showTeamRoster(list)
        }
        // afterApply lets the strategy finish with the command after delivery; under
        // AddToEndSingleStrategy it stays queued for replay.
        viewCommands.afterApply(command)
    }

    /**
     * The tag string marks the command kind; AddToEndSingleStrategy drops an earlier queued
     * command with the same tag, so only the newest roster list is kept.
     */
    inner class ShowTeamRosterCommand(val list: List<PlayerProfile>) : ViewCommand<TeamRosterView> (
            "showTeamRoster",
            AddToEndSingleStrategy::class.java
    ) {

        /**
         * Used when replaying the saved command to a newly attached view, with the list reference
         * captured at creation.
         */
        override fun apply(view: TeamRosterView) {
            view.showTeamRoster(list)
        }
    }

    override fun showTeamColor(teamColor: Int) {
        val command = ShowTeamColorCommand(teamColor)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (teamRosterView in views) {
            teamRosterView.showTeamColor(teamColor)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTeamColorCommand(val teamColor: Int) : ViewCommand<TeamRosterView> (
        "showTeamColor",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TeamRosterView) {
            view.showTeamColor(teamColor)
        }
    }

    override fun showProgress(visible: Boolean) {
        // Example: showProgress(true) then showProgress(false) with no view attached leaves only
        // ShowProgressCommand(false) queued, so the reattached view sees progress hidden.
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (teamRosterView in views) {
            teamRosterView.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<TeamRosterView> (
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TeamRosterView) {
            view.showProgress(visible)
        }
    }

    /**
     * hideKeyboard and the methods below come from BaseMvpView rather than TeamRosterView's own
     * declarations, but follow the same record-then-forward pattern.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (teamRosterView in views) {
            teamRosterView.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<TeamRosterView> (
        "hideKeyboard",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TeamRosterView) {
            view.hideKeyboard()
        }
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (teamRosterView in views) {
            teamRosterView.showProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressAlertCommand : ViewCommand<TeamRosterView> (
        "showProgressAlert",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TeamRosterView) {
            view.showProgressAlert()
        }
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (teamRosterView in views) {
            teamRosterView.hideProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressAlertCommand : ViewCommand<TeamRosterView> (
        "hideProgressAlert",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TeamRosterView) {
            view.hideProgressAlert()
        }
    }

    override fun showKeyboard(v: View?) {
        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (teamRosterView in views) {
            teamRosterView.showKeyboard(v)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the View reference for as long as the command stays queued.
     */
    inner class ShowKeyboardCommand(val v: View?) : ViewCommand<TeamRosterView> (
        "showKeyboard",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TeamRosterView) {
            view.showKeyboard(v)
        }
    }
}

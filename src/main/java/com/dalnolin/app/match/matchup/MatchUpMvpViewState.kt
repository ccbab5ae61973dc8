/*
 * Records each call on the match-up view as a command and forwards it to the attached views, so a
 * view that attaches later can be brought up to date from the queue. Each method builds its
 * command, lets the queue apply that command's strategy, and returns early when no view is
 * attached. Otherwise it calls the same method on every attached view and lets the strategy
 * finish. All commands but one keep only their latest instance; opening the team screen is removed
 * after it runs.
 */
package com.dalnolin.app.match.matchup

import android.view.View
import com.dalnolin.app.match.matchup.items.MatchUpGroupieItem
import com.dalnolin.app.match.matchup.items.WinProbabilityGroupieItem
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.Team
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * It is both the state holder and the view, so a presenter calls it exactly as it would call a
 * view.
 */
class `MatchUpMvpView$$State`: MvpViewState<MatchUpMvpView>(), MatchUpMvpView {

    /**
     * Example: showProgress(true) then showProgress(false) with no view attached leaves only the
     * false command queued, so a view that attaches just hides progress.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // The strategy edits the queue before any view sees the call; AddToEndSingleStrategy drops
        // an earlier command of the same kind and appends this one.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued and is applied when a view attaches;
        // returning here also skips afterApply.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly rather than through the command's apply.
        views.forEach { view ->
            view.showProgress(visible)
        }

        // For these keep-latest commands this step leaves the queue unchanged.
        viewCommands.afterApply(command)
    }

    override fun showWinProbability(winProbabilityGroupieItem: WinProbabilityGroupieItem?) {
        val command = ShowWinProbabilityCommand(winProbabilityGroupieItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showWinProbability(winProbabilityGroupieItem)
        }

        viewCommands.afterApply(command)
    }

    override fun showMatchUp(wraps: List<MatchUpGroupieItem>) {
        val command = ShowMatchUpCommand(wraps)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showMatchUp(wraps)
        }

        viewCommands.afterApply(command)
    }

    override fun showMatch(match: MatchWrap<Match>) {
        val command = ShowMatchCommand(match)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showMatch(match)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, the team screen opens once on the next attach. With views attached,
     * afterApply removes the command, so a view attaching later does not open it again.
     */
    override fun openTeamScreen(team: Team) {
        val command = OpenTeamScreenCommand(team)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openTeamScreen(team)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The remaining four calls come from BaseMvpView and follow the same order: queue, skip if no
     * view, forward, finish.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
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

        views.forEach { view ->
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

        views.forEach { view ->
            view.hideProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard(v: View) {
        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showKeyboard(v)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command stores its arguments and a tag naming its method; apply repeats that call on a
     * view during replay.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<MatchUpMvpView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MatchUpMvpView) {
            view.showProgress(visible)
        }
    }

    inner class ShowWinProbabilityCommand(val winProbabilityGroupieItem: WinProbabilityGroupieItem?) : ViewCommand<MatchUpMvpView>("showWinProbability", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MatchUpMvpView) {
            view.showWinProbability(winProbabilityGroupieItem)
        }
    }

    inner class ShowMatchUpCommand(val wraps: List<MatchUpGroupieItem>) : ViewCommand<MatchUpMvpView>("showMatchUp", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MatchUpMvpView) {
            view.showMatchUp(wraps)
        }
    }

    inner class ShowMatchCommand(val match: MatchWrap<Match>) : ViewCommand<MatchUpMvpView>("showMatch", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MatchUpMvpView) {
            view.showMatch(match)
        }
    }

    /**
     * This is the only command here that is kept just until it has run once.
     */
    inner class OpenTeamScreenCommand(val team: Team) : ViewCommand<MatchUpMvpView>("openTeamScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MatchUpMvpView) {
            view.openTeamScreen(team)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<MatchUpMvpView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MatchUpMvpView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand : ViewCommand<MatchUpMvpView>("showProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MatchUpMvpView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand : ViewCommand<MatchUpMvpView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MatchUpMvpView) {
            view.hideProgressAlert()
        }
    }

    /**
     * On replay, the same View object given to the original call is passed again.
     */
    inner class ShowKeyboardCommand(val v : View) : ViewCommand<MatchUpMvpView>("showKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MatchUpMvpView) {
            view.showKeyboard(v)
        }
    }
}

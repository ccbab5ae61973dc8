/*
 * Moxy view-state proxy that the presenter calls in place of a real FutureMatchUpMvpView. Each
 * method wraps its arguments in a command and passes it to viewCommands.beforeApply, where the
 * command's strategy decides what stays queued. If any views are attached, it forwards the call to
 * each of them and then calls afterApply. When a view attaches later, the queued commands replay
 * through their apply methods. With AddToEndSingleStrategy only the newest command of each tag is
 * kept, so the screen is rebuilt from the latest values rather than from every call.
 */
package com.dalnolin.app.match.matchup

import android.view.View
import com.dalnolin.app.match.matchup.items.WinProbabilityGroupieItem
import com.dalnolin.model.base.Match
import com.xwray.groupie.Group
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `FutureMatchUpMvpView$$State` : MvpViewState<FutureMatchUpMvpView>(), FutureMatchUpMvpView {

    /**
     * Queued under the "showProgress" tag, so a later true or false replaces the earlier one and a
     * reattached view sees only the last visibility.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)
        // beforeApply runs before this check, so a call made while no view is attached is still
        // queued and reaches the view when it attaches.
        if (hasNotView()) return
        views.forEach { it.showProgress(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * The item object is stored in the command as given and replayed as the same instance.
     */
    override fun showWinProbability(winProbabilityGroupieItem: WinProbabilityGroupieItem) {
        val command = ShowWinProbabilityCommand(winProbabilityGroupieItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWinProbability(winProbabilityGroupieItem) }
        viewCommands.afterApply(command)
    }

    override fun showTeamSelector(match: Match, teamIdSelected: String) {
        val command = ShowTeamSelectorCommand(match, teamIdSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTeamSelector(match, teamIdSelected) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given, and the same list replays to any view
     * that attaches later.
     */
    override fun showMatchPerformance(groups: MutableList<out Group>) {
        val command = ShowMatchPerformanceCommand(groups)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMatchPerformance(groups) }
        viewCommands.afterApply(command)
    }

    /**
     * Also used by the presenter's team switching, so only the most recently selected team's stats
     * list is replayed.
     */
    override fun showTeamStats(groups: MutableList<out Group>) {
        val command = ShowTeamStatsCommand(groups)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTeamStats(groups) }
        viewCommands.afterApply(command)
    }

    override fun showTeamsComparison(groups: MutableList<out Group>) {
        val command = ShowTeamsComparisonCommand(groups)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTeamsComparison(groups) }
        viewCommands.afterApply(command)
    }

    /**
     * The command has no arguments; only its tag and strategy matter for queueing.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgressAlert() }
        viewCommands.afterApply(command)
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgressAlert() }
        viewCommands.afterApply(command)
    }

    /**
     * Passes the given View only to views attached now; the command is not queued for replay.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string must be unique per method, because AddToEndSingleStrategy uses it to find and
     * drop the earlier command of the same kind.
     */
    inner class ShowProgressCommand(
            @JvmField val visible: Boolean
    ) : ViewCommand<FutureMatchUpMvpView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.showProgress(visible)
        }
    }

    inner class ShowWinProbabilityCommand(
            @JvmField val winProbabilityGroupieItem: WinProbabilityGroupieItem
    ) : ViewCommand<FutureMatchUpMvpView>("showWinProbability", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.showWinProbability(winProbabilityGroupieItem)
        }
    }

    /**
     * Holds both the match and the selected team id, so a replay restores the selector with the
     * same selection.
     */
    inner class ShowTeamSelectorCommand(
            @JvmField val match: Match,
            @JvmField val teamIdSelected: String
    ) : ViewCommand<FutureMatchUpMvpView>("showTeamSelector", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.showTeamSelector(match, teamIdSelected)
        }
    }

    inner class ShowMatchPerformanceCommand(
            @JvmField val groups: MutableList<out Group>
    ) : ViewCommand<FutureMatchUpMvpView>("showMatchPerformance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.showMatchPerformance(groups)
        }
    }

    inner class ShowTeamStatsCommand(
            @JvmField val groups: MutableList<out Group>
    ) : ViewCommand<FutureMatchUpMvpView>("showTeamStats", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.showTeamStats(groups)
        }
    }

    inner class ShowTeamsComparisonCommand(
            @JvmField val groups: MutableList<out Group>
    ) : ViewCommand<FutureMatchUpMvpView>("showTeamsComparison", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.showTeamsComparison(groups)
        }
    }

    /**
     * Takes no constructor arguments, so every instance is interchangeable and only the newest is
     * kept.
     */
    inner class HideKeyboardCommand
        : ViewCommand<FutureMatchUpMvpView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand
        : ViewCommand<FutureMatchUpMvpView>("showProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand
        : ViewCommand<FutureMatchUpMvpView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.hideProgressAlert()
        }
    }

    /**
     * SkipStrategy keeps this command out of the queue, so the View reference it holds is released
     * once the current call returns.
     */
    inner class ShowKeyboardCommand(
            @JvmField val v: View
    ) : ViewCommand<FutureMatchUpMvpView>("showKeyboard", SkipStrategy::class.java) {

        override fun apply(view: FutureMatchUpMvpView) {
            view.showKeyboard(v)
        }
    }
}

/*
 * Implements TeamScheduleView as a Moxy view state that records each call as a command and
 * forwards it to every attached view. Each method builds a command, passes it to
 * viewCommands.beforeApply, returns early when no view is attached, and otherwise calls the same
 * method on each view and then afterApply. The command's strategy decides what stays queued for
 * replay: AddToEndSingleStrategy keeps only the latest command with the same name, while
 * OneExecutionStateStrategy drops a command once it has been applied.
 */
package com.dalnolin.app.teams.info

import android.view.View
import com.dalnolin.model.base.TeamCalendar
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TeamScheduleView$$State` : MvpViewState<TeamScheduleView>(), TeamScheduleView {
    override fun showSchedule(schedule: List<TeamCalendar>) {
        val command = ShowScheduleCommand(schedule)
        // The command is queued before the no-view check, so a call made while nothing is attached
        // is still applied when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showSchedule(schedule)
        }
        // afterApply lets the strategy prune the queue once the views have the call; this is where
        // one-shot commands are dropped.
        viewCommands.afterApply(command)
    }

    /**
     * The name string is the tag that lets a newer showSchedule replace the older one, so a view
     * that attaches again gets only the last list.
     */
    inner class ShowScheduleCommand(val schedule: List<TeamCalendar>) : ViewCommand<TeamScheduleView>("showSchedule", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.showSchedule(schedule)
        }
    }

    override fun showScheduleProgress(visible: Boolean) {
        // Only the latest visibility flag survives, so a view that attaches again sees the current
        // progress state.
        val command = ShowScheduleProgressCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showScheduleProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowScheduleProgressCommand(val visible: Boolean) : ViewCommand<TeamScheduleView>("showScheduleProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.showScheduleProgress(visible)
        }
    }

    /**
     * Show and hide carry different tags, so the queue can hold one of each, and a view that
     * attaches again receives both in the order they were last called.
     */
    override fun showSwipeProgress(keySubscription: String) {
        val command = ShowSwipeProgressCommand(keySubscription)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showSwipeProgress(keySubscription)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The key is kept with the command so a replayed call repeats the same key.
     */
    inner class ShowSwipeProgressCommand(val keySubscription: String) : ViewCommand<TeamScheduleView>("showSwipeProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.showSwipeProgress(keySubscription)
        }
    }

    override fun hideSwipeProgress(keySubscription: String) {
        val command = HideSwipeProgressCommand(keySubscription)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideSwipeProgress(keySubscription)
        }
        viewCommands.afterApply(command)
    }

    inner class HideSwipeProgressCommand(val keySubscription: String) : ViewCommand<TeamScheduleView>("hideSwipeProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.hideSwipeProgress(keySubscription)
        }
    }

    override fun scrollToPosition(position: Int) {
        // A scroll requested while no view is attached waits in the queue, runs once on attach,
        // and is then removed.
        val command = ScrollToPositionCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.scrollToPosition(position)
        }
        viewCommands.afterApply(command)
    }

    inner class ScrollToPositionCommand(val position: Int) : ViewCommand<TeamScheduleView>("scrollToPosition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.scrollToPosition(position)
        }
    }

    override fun showMatchScreen(matchServerId: String) {
        // Like scrolling, a match screen is opened at most once per call and never replayed on a
        // later attach.
        val command = ShowMatchScreenCommand(matchServerId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showMatchScreen(matchServerId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMatchScreenCommand(val matchServerId: String) : ViewCommand<TeamScheduleView>("showMatchScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.showMatchScreen(matchServerId)
        }
    }

    /**
     * The methods from here on come from BaseMvpView rather than the schedule contract, but they
     * follow the same queue-then-forward pattern.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<TeamScheduleView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.hideKeyboard()
        }
    }

    override fun showProgressAlert() {
        // Show and hide of the progress alert keep separate tags, so the last call of each stays
        // queued.
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressAlertCommand : ViewCommand<TeamScheduleView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.showProgressAlert()
        }
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressAlertCommand : ViewCommand<TeamScheduleView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.hideProgressAlert()
        }
    }

    override fun showKeyboard(keyboardView: View) {
        val command = ShowKeyboardCommand(keyboardView)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showKeyboard(keyboardView)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the View reference for replay until a newer showKeyboard call replaces it.
     */
    inner class ShowKeyboardCommand(val v: View) : ViewCommand<TeamScheduleView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamScheduleView) {
            view.showKeyboard(v)
        }
    }
}

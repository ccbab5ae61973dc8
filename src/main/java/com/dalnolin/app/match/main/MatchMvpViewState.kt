/*
 * Sits between MatchPresenter and its MatchMvpView in Moxy: each view call is wrapped in a
 * command, recorded in the command queue, and then forwarded to every attached view. Order matters
 * in each method: beforeApply records the command first, so a call made while no view is attached
 * is still replayed when one attaches later. All commands use AddToEndSingleStrategy, which drops
 * any earlier command of the same class and appends the new one. A reattached view therefore gets
 * only the latest match, progress value and so on, not their history.
 */
package com.dalnolin.app.match.main

import android.view.View
import com.dalnolin.model.base.Match
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `MatchMvpView$$State` : MvpViewState<MatchMvpView>(), MatchMvpView {
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is delivered through apply on the
        // next attach; afterApply is skipped because nothing received it.
        if (hasNotView()) return

        for (v in views) {
            v.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the argument so the call can be replayed later; the string tag names the view method.
     */
    inner class ShowProgressCommand constructor(val visible: Boolean) :
        ViewCommand<MatchMvpView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MatchMvpView) {
            view.showProgress(visible)
        }
    }

    override fun showMatch(match: Match) {
        val command = ShowMatchCommand(match)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMatch(match)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps a reference to the given Match, so a replay shows that same object rather than
     * rereading it.
     */
    inner class ShowMatchCommand constructor(val match: Match) :
        ViewCommand<MatchMvpView>("showMatch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MatchMvpView) {
            view.showMatch(match)
        }
    }

    override fun finish() {
        val command = FinishCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.finish()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under this strategy, finish stays in the queue, so a view attached afterwards receives
     * finish again on restore.
     */
    inner class FinishCommand :
        ViewCommand<MatchMvpView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MatchMvpView) {
            view.finish()
        }
    }

    /**
     * The keyboard and progress-alert calls below come from BaseMvpView and follow the same
     * record-then-forward pattern.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand :
        ViewCommand<MatchMvpView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MatchMvpView) {
            view.hideKeyboard()
        }
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressAlertCommand :
        ViewCommand<MatchMvpView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MatchMvpView) {
            view.showProgressAlert()
        }
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressAlertCommand :
        ViewCommand<MatchMvpView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MatchMvpView) {
            view.hideProgressAlert()
        }
    }

    override fun showKeyboard(v: View) {
        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // The loop variable is vv so it does not shadow the View argument v that is being passed
        // on.
        for (vv in views) {
            vv.showKeyboard(v)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the View in the queue until a later ShowKeyboardCommand replaces it.
     */
    inner class ShowKeyboardCommand constructor(val v: View) :
        ViewCommand<MatchMvpView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MatchMvpView) {
            view.showKeyboard(v)
        }
    }
}

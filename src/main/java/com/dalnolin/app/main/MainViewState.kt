/*
 * Forwards each MainView and base view call to the attached views and records it as a command, so
 * views attached later receive the queued commands. Each method wraps its arguments in a command,
 * hands it to viewCommands.beforeApply, returns if no view is attached, calls the method on every
 * view, then calls afterApply. showNews uses OneExecutionStateStrategy, so it is removed after one
 * delivery. Every other command uses AddToEndSingleStrategy, which keeps only the latest command
 * of each kind at the end of the queue.
 */
package com.dalnolin.app.main

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MainView$$State` : MvpViewState<MainView>(), MainView {
    override fun showNews() {
        val command = ShowNewsCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued as beforeApply left it; a
        // view that attaches later gets it then.
        if (hasNotView()) return
        for (view in views) {
            view.showNews()
        }
        // For showNews this removes the command after delivery, so a newly attached view does not
        // see the news again.
        viewCommands.afterApply(command)
    }

    /**
     * showBalance and hideBalance are different kinds, so both can stay queued. After
     * showBalance("5"), hideBalance, showBalance("7"), the queue holds hideBalance then
     * showBalance("7"), and a new view ends up showing "7".
     */
    override fun showBalance(cpValue: String) {
        val command = ShowBalanceCommand(cpValue)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBalance(cpValue)
        }
        viewCommands.afterApply(command)
    }

    override fun hideBalance() {
        val command = HideBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideBalance()
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressAlert()
        }
        viewCommands.afterApply(command)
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

    /**
     * The queued command keeps a reference to the given View until a later showKeyboard replaces
     * it.
     */
    override fun showKeyboard(v: View) {
        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showKeyboard(v)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument names the command, and the strategy class decides how the
     * queue treats it.
     */
    inner class ShowNewsCommand :
        ViewCommand<MainView>("showNews", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showNews()
        }
    }

    inner class ShowBalanceCommand(val cpValue: String) :
        ViewCommand<MainView>("showBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showBalance(cpValue)
        }
    }

    inner class HideBalanceCommand :
        ViewCommand<MainView>("hideBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.hideBalance()
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<MainView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand :
        ViewCommand<MainView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand :
        ViewCommand<MainView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.hideProgressAlert()
        }
    }

    inner class ShowKeyboardCommand(val v: View) :
        ViewCommand<MainView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showKeyboard(v)
        }
    }
}

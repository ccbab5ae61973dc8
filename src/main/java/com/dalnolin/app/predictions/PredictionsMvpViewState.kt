/*
 * Sits between a presenter and the attached PredictionsMvpView instances, turning each call into a
 * command object and forwarding it. Each override builds its command and passes it to
 * viewCommands.beforeApply so the queue's strategy can store it. It returns early when no view is
 * attached; otherwise it calls every attached view directly and then lets afterApply finish the
 * strategy's bookkeeping. Stored commands are replayed through their apply method when a view
 * attaches, so a view that attaches later still gets the screen state. Screen calls use
 * AddToEndSingleStrategy, while messages and the login screen use OneExecutionStateStrategy.
 */
package com.dalnolin.app.predictions

import android.view.View
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.Prediction
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PredictionsMvpView$$State` : MvpViewState<PredictionsMvpView>(), PredictionsMvpView {
    override fun showStart(match: Match?) {
        val command: ShowStartCommand = ShowStartCommand(match)
        // beforeApply has to run before the no-view check, because it is what puts the call in the
        // queue; without it, a call made while no view is attached would be lost.
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.showStart(match)
        }

        // afterApply runs only after the views have received the command, letting the strategy
        // drop commands that must not be replayed. On the early return it is skipped, so such a
        // command waits for a view.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the argument so the call can be replayed. Under AddToEndSingleStrategy a newer
     * ShowStartCommand replaces the queued one, so a view that attaches later sees only the latest
     * match, even when that match is null.
     */
    inner class ShowStartCommand(val match: Match?) :
        ViewCommand<PredictionsMvpView>("showStart", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showStart(match)
        }
    }

    /**
     * Start, choose, success and failed each have their own command class, so the queue can hold
     * one of each and replays them in queue order. For example, start, choose, start leaves the
     * queue as choose, start, so replay ends on the start screen.
     */
    override fun showChoose(prediction: Prediction) {
        val command: ShowChooseCommand = ShowChooseCommand(prediction)
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.showChoose(prediction)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowChooseCommand(val prediction: Prediction) :
        ViewCommand<PredictionsMvpView>("showChoose", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showChoose(prediction)
        }
    }

    override fun showSuccess(prediction: Prediction) {
        val command: ShowSuccessCommand = ShowSuccessCommand(prediction)
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.showSuccess(prediction)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSuccessCommand(val prediction: Prediction) :
        ViewCommand<PredictionsMvpView>("showSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showSuccess(prediction)
        }
    }

    override fun showFailed() {
        val command: ShowFailedCommand = ShowFailedCommand()
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.showFailed()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFailedCommand :
        ViewCommand<PredictionsMvpView>("showFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showFailed()
        }
    }

    override fun changeVisibility(visible: Boolean) {
        val command: ChangeVisibilityCommand = ChangeVisibilityCommand(visible)
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.changeVisibility(visible)
        }

        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityCommand(val visible: Boolean) :
        ViewCommand<PredictionsMvpView>("changeVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.changeVisibility(visible)
        }
    }

    override fun showSendProgress(answerIdProgress: Int?) {
        val command: ShowSendProgressCommand = ShowSendProgressCommand(answerIdProgress)
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.showSendProgress(answerIdProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSendProgressCommand(val answerIdProgress: Int?) :
        ViewCommand<PredictionsMvpView>("showSendProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showSendProgress(answerIdProgress)
        }
    }

    override fun showMessage(message: String) {
        val command: ShowMessageCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the message stays queued only until a view has received it,
     * so a view that attaches again does not show the same text twice.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<PredictionsMvpView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showMessage(message)
        }
    }

    /**
     * This Int overload gets its own class, ShowMessage1Command, but shares the "showMessage" tag,
     * so a text message and a resource message are queued as separate commands.
     */
    override fun showMessage(message: Int) {
        val command: ShowMessage1Command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<PredictionsMvpView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showMessage(message)
        }
    }

    override fun showLoginScreen() {
        val command: ShowLoginScreenCommand = ShowLoginScreenCommand()
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.showLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoginScreenCommand :
        ViewCommand<PredictionsMvpView>("showLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showLoginScreen()
        }
    }

    /**
     * hideKeyboard, showProgressAlert, hideProgressAlert and showKeyboard are not declared in
     * PredictionsMvpView itself, so they come from BaseMvpView, and this state forwards them as
     * well.
     */
    override fun hideKeyboard() {
        val command: HideKeyboardCommand = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand :
        ViewCommand<PredictionsMvpView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.hideKeyboard()
        }
    }

    /**
     * Show and hide are separate command classes, so both can stay queued. After show then hide
     * with no view attached, a new view replays show then hide and ends hidden. A later show moves
     * to the end, leaving hide, show.
     */
    override fun showProgressAlert() {
        val command: ShowProgressAlertCommand = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.showProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressAlertCommand :
        ViewCommand<PredictionsMvpView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showProgressAlert()
        }
    }

    override fun hideProgressAlert() {
        val command: HideProgressAlertCommand = HideProgressAlertCommand()
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        for (view: PredictionsMvpView in views) {
            view.hideProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressAlertCommand :
        ViewCommand<PredictionsMvpView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.hideProgressAlert()
        }
    }

    override fun showKeyboard(view: View) {
        val command: ShowKeyboardCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if ((hasNotView())) return

        // The loop variable is named mvpView because the parameter view is the Android View passed
        // on, not the MVP view.
        for (mvpView: PredictionsMvpView in views) {
            mvpView.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Android View is stored as v so it is not shadowed by apply's parameter, which is the MVP
     * view; the command holds that View for as long as it stays queued.
     */
    inner class ShowKeyboardCommand(val v: View) :
        ViewCommand<PredictionsMvpView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PredictionsMvpView) {
            view.showKeyboard(v)
        }
    }
}

/*
 * Moxy view state for BetSubmitView. It sits between the presenter and any attached views and
 * records each call as a command, so a view that attaches later can be brought up to date. Each
 * method wraps its arguments in a command, hands it to the command queue, forwards the call to
 * every attached view and then lets the queue prune. The strategy of each command decides what
 * stays queued for replay.
 */
package com.dalnolin.app.betting.quick

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `BetSubmitView$$State` : MvpViewState<BetSubmitView>(), BetSubmitView {

    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept for the next one.
        viewCommands.beforeApply(command)

        // With no view, the method returns before afterApply, so a OneExecution command stays
        // queued until a view attaches and runs it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress(isVisible) }

        // afterApply lets the strategy drop commands that should not be replayed, such as one-shot
        // commands that have just run.
        viewCommands.afterApply(command)
    }

    override fun updateState(state: BetSubmitView.State) {
        val command = UpdateStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateState(state) }

        viewCommands.afterApply(command)
    }

    override fun showWinDescription(description: String) {
        val command = ShowWinDescriptionCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showWinDescription(description) }

        viewCommands.afterApply(command)
    }

    override fun showFeeDescription(description: String) {
        val command = ShowFeeDescriptionCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFeeDescription(description) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message : String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.dismiss() }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingle, a new progress command replaces any earlier one of the same kind. For
     * example, showProgress(true) then showProgress(false) while detached leaves only false to
     * replay.
     */
    open inner class ShowProgressCommand(@JvmField val isVisible: Boolean) :
        ViewCommand<BetSubmitView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BetSubmitView) {
            view.showProgress(
                isVisible
            )
        }
    }

    /**
     * Only the latest State is kept, so a view that reattaches sees the most recent screen
     * content.
     */
    open inner class UpdateStateCommand(@JvmField val state: BetSubmitView.State) :
        ViewCommand<BetSubmitView>(
            "updateState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BetSubmitView) {
            view.updateState(
                state
            )
        }
    }

    open inner class ShowWinDescriptionCommand(@JvmField val description: String) :
        ViewCommand<BetSubmitView>(
            "showWinDescription",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BetSubmitView) {
            view.showWinDescription(
                description
            )
        }
    }

    open inner class ShowFeeDescriptionCommand(@JvmField val description: String) :
        ViewCommand<BetSubmitView>(
            "showFeeDescription",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BetSubmitView) {
            view.showFeeDescription(
                description
            )
        }
    }

    /**
     * Queued until executed once, then removed, so a message is not shown again when a view
     * reattaches.
     */
    open inner class ShowMessageCommand(@JvmField val message : String) :
        ViewCommand<BetSubmitView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BetSubmitView) {
            view.showMessage(
                message
            )
        }
    }

    /**
     * One-shot like the message command, so a reattached view is not dismissed a second time.
     */
    open inner class DismissCommand : ViewCommand<BetSubmitView>(
        "dismiss",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BetSubmitView) {
            view.dismiss()
        }
    }
}

/*
 * Queues each SocialFeedView call as a Moxy command and forwards it to every attached view, so a
 * view that attaches later is replayed the commands still queued. Each method builds its command
 * and lets the command's strategy update the queue through beforeApply. It returns early if no
 * view is attached; otherwise it calls the views directly, then lets afterApply prune the queue.
 * AddToEndSingle commands stay queued as the latest call of their kind, while OneExecution
 * commands are dropped once delivered.
 */
package com.dalnolin.app.socialfeed

import android.view.View
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.xwray.groupie.Item
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SocialFeedView$$State` : MvpViewState<SocialFeedView>(), SocialFeedView {

    /**
     * AddToEndSingle keeps only the most recent list in the queue, so a reattaching view gets the
     * latest groups rather than every earlier list.
     */
    inner class ShowGroupsCommand(val list: List<Item<*>>) : ViewCommand<SocialFeedView>("showGroups", AddToEndSingleStrategy::class.java){
        override fun apply(view: SocialFeedView) {
            view.showGroups(list)
        }
    }
    override fun showGroups(list: List<Item<*>>) {
        val command = ShowGroupsCommand(list)
        // Runs before the attach check so the command is queued even with no view attached, to be
        // applied when one attaches.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a OneExecution command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) {
            return
        }

        // Calls the views directly instead of command.apply; both end in the same view method.
        views.forEach {
            it.showGroups(list)
        }

        // For a OneExecution command this removes it from the queue now that it was delivered; an
        // AddToEndSingle command stays for replay.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution means an attached view opens the quiz once and does not reopen it when it
     * reattaches later.
     */
    inner class OpenQuizCommand(val url: String) : ViewCommand<SocialFeedView>("openQuiz", OneExecutionStateStrategy::class.java){
        override fun apply(view: SocialFeedView) {
            view.openQuiz(url)
        }
    }

    override fun openQuiz(url: String) {
        val command = OpenQuizCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openQuiz(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The handler lambda stays in the queue until a view receives it, keeping whatever it captures
     * alive while no view is attached.
     */
    inner class ShowCloseQuizDialogCommand(val positiveHandler: () -> Unit) : ViewCommand<SocialFeedView>("showCloseQuizDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: SocialFeedView) {
            view.showCloseQuizDialog(positiveHandler)
        }
    }

    override fun showCloseQuizDialog(positiveHandler: () -> Unit) {
        val command = ShowCloseQuizDialogCommand(positiveHandler)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCloseQuizDialog(positiveHandler)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEventFeedCommand(val event: LiveEvent) : ViewCommand<SocialFeedView>("showEventFeed", OneExecutionStateStrategy::class.java){
        override fun apply(view: SocialFeedView) {
            view.showEventFeed(event)
        }
    }

    override fun showEventFeed(event: LiveEvent) {
        val command = ShowEventFeedCommand(event)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showEventFeed(event)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution here matches the annotation on hideRefresh in SocialFeedView.
     */
    inner class HideRefreshCommand: ViewCommand<SocialFeedView>("hideRefresh", OneExecutionStateStrategy::class.java){
        override fun apply(view: SocialFeedView) {
            view.hideRefresh()
        }
    }

    override fun hideRefresh() {
        val command = HideRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideRefresh()
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideKeyboard and the progress alert methods are not declared in SocialFeedView, so they
     * override members inherited from BaseMvpView.
     */
    inner class HideKeyboardCommand: ViewCommand<SocialFeedView>("hideKeyboard", AddToEndSingleStrategy::class.java){
        override fun apply(view: SocialFeedView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate commands, so AddToEndSingle does not let one replace the other; a
     * reattaching view can be replayed both, in queue order.
     */
    inner class ShowProgressAlertCommand: ViewCommand<SocialFeedView>("showProgressAlert", AddToEndSingleStrategy::class.java){
        override fun apply(view: SocialFeedView) {
            view.showProgressAlert()
        }
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressAlertCommand: ViewCommand<SocialFeedView>("hideProgressAlert", AddToEndSingleStrategy::class.java){
        override fun apply(view: SocialFeedView) {
            view.hideProgressAlert()
        }
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The field is named v because the apply parameter is already named view; OneExecution drops
     * the held View once delivered.
     */
    inner class ShowKeyboardCommand(val v: View): ViewCommand<SocialFeedView>("showKeyboard", OneExecutionStateStrategy::class.java){
        override fun apply(view: SocialFeedView) {
            view.showKeyboard(v)
        }
    }

    /**
     * Inside forEach each attached view is it, and every one receives the same View argument.
     */
    override fun showKeyboard(view: View){
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }
}

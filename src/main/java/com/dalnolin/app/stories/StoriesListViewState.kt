/*
 * Sits between the presenter and its views. Each call is first recorded as a command in
 * viewCommands, then forwarded to every attached view. If no view is attached, the command is only
 * recorded. A view that attaches later has the recorded commands replayed through apply, so it
 * catches up with calls it missed. Every method follows the same steps and uses
 * AddToEndSingleStrategy.
 */
package com.dalnolin.app.stories

import android.view.View
import com.dalnolin.model.entities.stories.Story
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `StoriesListView$$State` : MvpViewState<StoriesListView>(), StoriesListView {
    override fun showStories(stories: List<Story>) {
        val command = ShowStoriesCommand(stories)
        // beforeApply queues the command. Under AddToEndSingleStrategy it first removes any
        // earlier command with the same tag, so at most one showStories is kept.
        viewCommands.beforeApply(command)
        // The command has already been queued, so returning here leaves it for replay when a view
        // attaches.
        if (hasNotView()) return
        views.forEach { it.showStories(stories) }
        // afterApply gives the strategy a chance to act once delivery is done; the command itself
        // stays in the queue.
        viewCommands.afterApply(command)
    }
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
    override fun showKeyboard(v: View) {
        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showKeyboard(v) }
        viewCommands.afterApply(command)
    }


    /**
     * Holds the list passed at call time. The tag string "showStories" is what the strategy
     * matches on when it replaces an older command.
     */
    inner class ShowStoriesCommand constructor(
        val stories: List<Story>
    ) : ViewCommand<StoriesListView>("showStories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesListView) = view.showStories(stories)
    }

    inner class HideKeyboardCommand constructor(

    ) : ViewCommand<StoriesListView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesListView) = view.hideKeyboard()
    }

    inner class ShowProgressAlertCommand constructor(

    ) : ViewCommand<StoriesListView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesListView) = view.showProgressAlert()
    }

    inner class HideProgressAlertCommand constructor(

    ) : ViewCommand<StoriesListView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesListView) = view.hideProgressAlert()
    }

    /**
     * While it stays queued, this command holds a reference to the View it was given.
     */
    inner class ShowKeyboardCommand constructor(
        val v: View
    ) : ViewCommand<StoriesListView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesListView) = view.showKeyboard(v)
    }

}

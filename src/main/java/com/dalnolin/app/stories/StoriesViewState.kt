/*
 * Passes StoriesPresenter's calls to its views and records each one in viewCommands so views that
 * attach later can catch up. Each method builds a command, queues it, and stops there if no view
 * is attached. Otherwise it calls the method on every attached view. Because every command uses
 * AddToEndSingleStrategy, a later call with the same tag replaces the earlier one in the queue. On
 * replay a view gets the most recent list with its position and the most recent story id.
 */
package com.dalnolin.app.stories

import android.view.View
import com.dalnolin.model.entities.stories.Story
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `StoriesView$$State` : MvpViewState<StoriesView>(), StoriesView {
    override fun showStories(stories: List<Story>, position: Int) {
        val command = ShowStoriesCommand(stories, position)
        // beforeApply removes any queued showStories command before adding this one, so a replayed
        // view sees only the newest list and position.
        viewCommands.beforeApply(command)
        // Without a view the command stays queued and runs through apply once a view attaches.
        if (hasNotView()) return
        views.forEach { it.showStories(stories, position) }
        // afterApply comes after delivery to every current view.
        viewCommands.afterApply(command)
    }

    override fun showActualStoryId(storyId: String?) {
        val command = ShowActualStoryIdCommand(storyId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showActualStoryId(storyId) }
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
     * Stores the page position with the list, so a view that attaches later opens the same page it
     * would have shown live.
     */
    inner class ShowStoriesCommand constructor(
            val stories: List<Story>,
            val position: Int
    ) : ViewCommand<StoriesView>("showStories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesView) = view.showStories(stories, position)
    }

    /**
     * A null storyId is stored and replayed as it is; onPageSelected sends null when it has no
     * story at that position.
     */
    inner class ShowActualStoryIdCommand constructor(
            val storyId: String?
    ) : ViewCommand<StoriesView>("showActualStoryId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesView) = view.showActualStoryId(storyId)
    }

    inner class HideKeyboardCommand constructor(
    ) : ViewCommand<StoriesView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesView) = view.hideKeyboard()
    }

    inner class ShowProgressAlertCommand constructor(
    ) : ViewCommand<StoriesView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesView) = view.showProgressAlert()
    }

    inner class HideProgressAlertCommand constructor(
    ) : ViewCommand<StoriesView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesView) = view.hideProgressAlert()
    }

    /**
     * Keeps the given View for as long as this command sits in the queue.
     */
    inner class ShowKeyboardCommand constructor(
            val v: View
    ) : ViewCommand<StoriesView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StoriesView) = view.showKeyboard(v)
    }

}

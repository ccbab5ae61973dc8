/*
 * Records every call made to the author-story view as a Moxy command, so that views attached now
 * receive it and a view attached later can have it replayed. Each override follows the same order:
 * create the command, pass it to viewCommands.beforeApply, stop if no view is attached, forward
 * the call to all views, then call afterApply. The strategy class given to each command decides
 * what stays queued. Add-to-end-single commands keep only their latest copy, and one-execution
 * commands are dropped once delivered.
 */
package com.dalnolin.app.stories.author

import android.view.View
import androidx.fragment.app.Fragment
import com.dalnolin.model.entities.stories.Story
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AuthorStoryView$$State` : MvpViewState<AuthorStoryView>(), AuthorStoryView {

    /**
     * beforeApply runs before the view check, so the command is queued even when nothing is
     * attached and can be replayed when a view attaches.
     */
    override fun showAuthor(story: Story, time: String) {
        val command = ShowAuthorCommand(story, time)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAuthor(story, time) }

        // afterApply lets the strategy act on a command that has been delivered; a one-execution
        // command is removed here, so it is not repeated when a view reattaches.
        viewCommands.afterApply(command)
    }

    /**
     * Queued with a one-execution strategy: with no view attached it waits for one, and once
     * delivered it is not replayed.
     */
    override fun openInstagram(url: String) {
        val command = OpenInstagramCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openInstagram(url) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest position stays in the queue: showPosition(2) then showPosition(5) while
     * detached replays just 5 when a view attaches.
     */
    override fun showPosition(position: Int) {
        val command = ShowPositionCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPosition(position) }

        viewCommands.afterApply(command)
    }



    override fun showFragment(fragment: Fragment) {
        val command = ShowFragmentCommand(fragment)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFragment(fragment) }

        viewCommands.afterApply(command)
    }

    override fun showNextAuthor() {
        val command = ShowNextAuthorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showNextAuthor() }

        viewCommands.afterApply(command)
    }

    override fun showPreviewAuthor() {
        val command = ShowPreviewAuthorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPreviewAuthor() }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the progress alert are separate commands, so both stay queued and replay
     * in call order; show followed by hide leaves the alert hidden.
     */
    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgressAlert() }

        viewCommands.afterApply(command)
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgressAlert() }

        viewCommands.afterApply(command)
    }

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showKeyboard(view) }

        viewCommands.afterApply(command)
    }


    /**
     * The command tag matches the view method name, and the captured story and time are sent again
     * unchanged on every replay.
     */
    inner class ShowAuthorCommand(val story: Story, val time: String) :
        ViewCommand<AuthorStoryView>("showAuthor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.showAuthor(story, time)
        }
    }

    inner class OpenInstagramCommand(val url: String) :
        ViewCommand<AuthorStoryView>("openInstagram", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.openInstagram(url)
        }
    }

    inner class ShowPositionCommand(val position: Int) :
        ViewCommand<AuthorStoryView>("showPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.showPosition(position)
        }
    }

    inner class ShowFragmentCommand(val fragment: Fragment) :
        ViewCommand<AuthorStoryView>("showFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.showFragment(fragment)
        }
    }


    /**
     * Carries no arguments, so each call is a separate one-shot step that is removed from the
     * queue after delivery.
     */
    inner class ShowNextAuthorCommand :
        ViewCommand<AuthorStoryView>("showNextAuthor", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.showNextAuthor()
        }
    }

    inner class ShowPreviewAuthorCommand :
        ViewCommand<AuthorStoryView>("showPreviewAuthor", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.showPreviewAuthor()
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<AuthorStoryView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand :
        ViewCommand<AuthorStoryView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand :
        ViewCommand<AuthorStoryView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.hideProgressAlert()
        }
    }

    /**
     * The target is stored as v because apply's own parameter is already named view.
     */
    inner class ShowKeyboardCommand(val v: View) :
        ViewCommand<AuthorStoryView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthorStoryView) {
            view.showKeyboard(v)
        }
    }
}

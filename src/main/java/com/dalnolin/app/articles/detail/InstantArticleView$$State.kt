/*
 * Moxy view state for InstantArticleView. It records each view call as a command and forwards it
 * to every attached view. Each method follows the same order: build the command, let
 * viewCommands.beforeApply store it by its strategy, return early if no view is attached, call
 * each view, then run afterApply. Commands stored with no view attached are replayed when a view
 * attaches. AddToEndSingle keeps only the latest command with a given tag, so the state is
 * restored; OneExecution commands are dropped after they run once, so sharing or opening login is
 * not repeated on re-attach.
 */
package com.dalnolin.app.articles.detail

import android.view.View
import com.dalnolin.model.entities.InstantArticle
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `InstantArticleView$$State` : MvpViewState<InstantArticleView>(), InstantArticleView {

    override fun updateAppBar(
        article: InstantArticle
    ) {
        val command =
            UpdateAppBarCommand(
                article
            )
        // The command must be recorded before the hasNotView check, so an update sent with no view
        // attached is kept and replayed later.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateAppBar(
                article
            )
        }
        // The strategy's post-apply step. For OneExecution commands this is where the executed
        // command is removed from the queue.
        viewCommands.afterApply(command)

    }

    /**
     * The article is stored in the command so replay passes the same instance to a newly attached
     * view.
     */
    inner class UpdateAppBarCommand constructor(
        val article: InstantArticle
    ) : ViewCommand<InstantArticleView>("updateAppBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InstantArticleView) = view.updateAppBar(
            article
        )
    }

    override fun showLoginActivity() {
        val command = ShowLoginActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoginActivity()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoginActivityCommand: ViewCommand<InstantArticleView>("showLoginActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstantArticleView) = view.showLoginActivity()
    }

    override fun shareArticle(article: InstantArticle) {
        val command = ShareArticleCommand(article)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.shareArticle(article)
        }
        viewCommands.afterApply(command)
    }

    inner class ShareArticleCommand(val article: InstantArticle): ViewCommand<InstantArticleView>("shareArticle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InstantArticleView) = view.shareArticle(article)
    }

    /**
     * hideKeyboard, the progress alerts and showKeyboard are not declared in InstantArticleView,
     * so they come from BaseMvpView.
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

    /**
     * Under AddToEndSingle, a newer hideKeyboard command replaces an earlier one with the same tag
     * instead of piling up in the queue.
     */
    inner class HideKeyboardCommand: ViewCommand<InstantArticleView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstantArticleView) = view.hideKeyboard()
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

    inner class ShowProgressAlertCommand: ViewCommand<InstantArticleView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstantArticleView) = view.showProgressAlert()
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

    inner class HideProgressAlertCommand: ViewCommand<InstantArticleView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstantArticleView) = view.hideProgressAlert()
    }

    /**
     * Each showKeyboard call replaces the previous command with the same tag in the queue.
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
     * The command keeps a reference to v until it is replaced, so a replay targets that same View
     * object.
     */
    inner class ShowKeyboardCommand(val v: View): ViewCommand<InstantArticleView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstantArticleView) = view.showKeyboard(v)
    }
}

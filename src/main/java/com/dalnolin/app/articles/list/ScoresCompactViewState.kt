/*
 * Records each call a presenter makes on the compact scores view as a Moxy command, so that the
 * state can be replayed to views that attach later, such as after recreation. Each override builds
 * a command and hands it to the command queue through beforeApply. It then forwards the call to
 * every attached view and finally calls afterApply, where the command's strategy may drop it. Most
 * commands use AddToEndSingleStrategy, which keeps only the latest call per tag. The social feed
 * command uses OneExecutionStateStrategy, so it is delivered once and not replayed.
 */
package com.dalnolin.app.articles.list

import android.view.View
import com.dalnolin.app.articles.list.item.MatchCompactItem
import com.dalnolin.app.socialfeed.SocialFeedStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ScoresCompactView$$State` : MvpViewState<ScoresCompactView>(), ScoresCompactView {

    override fun setScore(list: List<MatchCompactItem>) {
        val setScoreCommand = SetScoreCommand(list)
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept and replayed when a view attaches.
        viewCommands.beforeApply(setScoreCommand)

        // With no view attached, the method returns before afterApply, so the queued command waits
        // for the next view.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setScore(list)
        }
        // afterApply runs only after all views have received the call, letting the strategy decide
        // whether the command stays in the queue.
        viewCommands.afterApply(setScoreCommand)
    }

    override fun showProgress(visible: Boolean) {
        val showProgressCommand = ShowProgressCommand(visible)
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }
        viewCommands.afterApply(showProgressCommand)
    }

    override fun showSocialFeedFragment(strategy: SocialFeedStrategy) {
        val showSocialFeedFragmentCommand = ShowSocialFeedFragmentCommand(strategy)
        // If no view is attached, this command stays queued and reaches the next view once;
        // afterApply then removes it, so a later attach does not open the feed again.
        viewCommands.beforeApply(showSocialFeedFragmentCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSocialFeedFragment(strategy)
        }
        viewCommands.afterApply(showSocialFeedFragmentCommand)
    }

    /**
     * This override and those below it come from BaseMvpView and follow the same
     * queue-then-forward order.
     */
    override fun hideKeyboard() {
        val hideKeyboardCommand = HideKeyboardCommand()
        viewCommands.beforeApply(hideKeyboardCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(hideKeyboardCommand)
    }

    override fun showProgressAlert() {
        val showProgressAlertCommand = ShowProgressAlertCommand()
        viewCommands.beforeApply(showProgressAlertCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressAlert()
        }
        viewCommands.afterApply(showProgressAlertCommand)
    }

    override fun hideProgressAlert() {
        val hideProgressAlertCommand = HideProgressAlertCommand()
        viewCommands.beforeApply(hideProgressAlertCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgressAlert()
        }
        viewCommands.afterApply(hideProgressAlertCommand)
    }

    override fun showKeyboard(view: View) {
        val showKeyboardCommand = ShowKeyboardCommand(view)
        viewCommands.beforeApply(showKeyboardCommand)
        if (hasNotView()) {
            return
        }
        // The loop variable has its own name because the parameter already uses the name view.
        for (mvpView in views) {
            mvpView.showKeyboard(view)
        }
        viewCommands.afterApply(showKeyboardCommand)
    }

    /**
     * Because the tag is "setScore" under AddToEndSingleStrategy, a new list replaces any earlier
     * queued one, and a reattached view receives only the latest list.
     */
    inner class SetScoreCommand(
        val list: List<MatchCompactItem>
    ) :
        ViewCommand<ScoresCompactView>(
            "setScore",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ScoresCompactView) {
            mvpView.setScore(list)
        }
    }

    inner class ShowProgressCommand(
        val visible: Boolean
    ) :
        ViewCommand<ScoresCompactView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ScoresCompactView) {
            mvpView.showProgress(visible)
        }
    }

    inner class ShowSocialFeedFragmentCommand(
        val strategy: SocialFeedStrategy
    ) :
        ViewCommand<ScoresCompactView>(
            "showSocialFeedFragment",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ScoresCompactView) {
            mvpView.showSocialFeedFragment(strategy)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ScoresCompactView>(
            "hideKeyboard",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ScoresCompactView) {
            mvpView.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand :
        ViewCommand<ScoresCompactView>(
            "showProgressAlert",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ScoresCompactView) {
            mvpView.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand :
        ViewCommand<ScoresCompactView>(
            "hideProgressAlert",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ScoresCompactView) {
            mvpView.hideProgressAlert()
        }
    }

    inner class ShowKeyboardCommand(
        val v: View
    ) :
        ViewCommand<ScoresCompactView>(
            "showKeyboard",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ScoresCompactView) {
            mvpView.showKeyboard(v)
        }
    }

}

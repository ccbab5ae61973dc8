/*
 * Moxy view-state proxy for MLBMatchUpMvpView. Each method wraps its arguments in a command, gives
 * it to viewCommands.beforeApply, forwards the call to every attached view if there are any, and
 * then calls afterApply. Every command here uses AddToEndSingleStrategy, so the latest call of
 * each kind stays queued and replays to views that attach later. That includes showKeyboard, whose
 * command keeps the passed View until a newer showKeyboard call replaces it.
 */
package com.dalnolin.app.match.matchup

import android.view.View
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.entities.MLBMatch
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `MLBMatchUpMvpView$$State` : MvpViewState<MLBMatchUpMvpView>(), MLBMatchUpMvpView {

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)
        // beforeApply has already queued the command, so returning here only skips live delivery;
        // the command still replays on the next attach.
        if (hasNotView()) return
        views.forEach { it.showProgress(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * The wraps list is stored as given and replayed to later views.
     */
    override fun showMatchUp(wraps: List<MLBMatchUpWrap>) {
        val command = ShowMatchUpCommand(wraps)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMatchUp(wraps) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest match wrapper is kept for replay.
     */
    override fun showMatch(matchWrap: MatchWrap<MLBMatch>) {
        val command = ShowMatchCommand(matchWrap)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMatch(matchWrap) }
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

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showKeyboard(view) }
        viewCommands.afterApply(command)
    }

    /**
     * Each tag must be distinct, because AddToEndSingleStrategy removes the earlier command with
     * the same tag.
     */
    inner class ShowProgressCommand(
            @JvmField val visible: Boolean
    ) : ViewCommand<MLBMatchUpMvpView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MLBMatchUpMvpView) {
            view.showProgress(visible)
        }
    }

    inner class ShowMatchUpCommand(
            @JvmField val wraps: List<MLBMatchUpWrap>
    ) : ViewCommand<MLBMatchUpMvpView>("showMatchUp", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MLBMatchUpMvpView) {
            view.showMatchUp(wraps)
        }
    }

    inner class ShowMatchCommand(
            @JvmField val matchWrap: MatchWrap<MLBMatch>
    ) : ViewCommand<MLBMatchUpMvpView>("showMatch", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MLBMatchUpMvpView) {
            view.showMatch(matchWrap)
        }
    }

    inner class HideKeyboardCommand
        : ViewCommand<MLBMatchUpMvpView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MLBMatchUpMvpView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand
        : ViewCommand<MLBMatchUpMvpView>("showProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MLBMatchUpMvpView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand
        : ViewCommand<MLBMatchUpMvpView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MLBMatchUpMvpView) {
            view.hideProgressAlert()
        }
    }

    /**
     * Unlike the future match-up state, this keyboard command is queued, so the View it holds is
     * replayed on reattach.
     */
    inner class ShowKeyboardCommand(
            @JvmField val v: View
    ) : ViewCommand<MLBMatchUpMvpView>("showKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MLBMatchUpMvpView) {
            view.showKeyboard(v)
        }
    }
}

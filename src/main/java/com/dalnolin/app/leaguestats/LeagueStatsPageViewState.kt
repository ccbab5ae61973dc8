/*
 * Moxy view state that stands between the presenter and the league stats screen, implementing the
 * same view contract. Each call is wrapped in a command object and first handed to
 * viewCommands.beforeApply. Then it is forwarded to every attached view, and afterApply runs only
 * when at least one view is attached. Every command uses AddToEndSingleStrategy, so the queue
 * keeps just the latest command per name. A view that attaches or reattaches later gets that last
 * state replayed through each command's apply. The keyboard and progress alert calls are overrides
 * of the base view contract and follow the same pattern.
 */
package com.dalnolin.app.leaguestats

import android.view.View
import com.dalnolin.model.base.LeagueStatsType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `LeagueStatsPageView$$State` :
    MvpViewState<LeagueStatsPageView>(), LeagueStatsPageView {

    /**
     * Recording comes before the view check, so the latest progress flag survives while no view is
     * attached and is replayed when one attaches.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)

        // Early return skips afterApply; the command stays queued for a later view.
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A second setData call replaces the queued "setData" command, so a reattached view gets only
     * the newest list, not every list sent before.
     */
    override fun setData(types: List<LeagueStatsType<*>>) {
        val command = SetDataCommand(types)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.setData(types)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.hideProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    /**
     * keyboardView may be null and is stored unchanged in the command, which keeps that View
     * reference queued until a later showKeyboard replaces it.
     */
    override fun showKeyboard(keyboardView: View?) {
        val command = ShowKeyboardCommand(keyboardView)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showKeyboard(keyboardView)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Commands carry the call's arguments so apply can repeat the call on any view. The string
     * argument is the name that AddToEndSingleStrategy matches when it drops an older command of
     * the same kind.
     */
    inner class ShowProgressCommand(@JvmField val visible: Boolean) :
        ViewCommand<LeagueStatsPageView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LeagueStatsPageView) {
            view.showProgress(visible)
        }
    }

    inner class SetDataCommand(@JvmField val types: List<LeagueStatsType<*>>) :
        ViewCommand<LeagueStatsPageView>("setData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LeagueStatsPageView) {
            view.setData(types)
        }
    }

    /**
     * Commands without arguments still go through the queue, so the last of them is replayed on
     * attach.
     */
    inner class HideKeyboardCommand :
        ViewCommand<LeagueStatsPageView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LeagueStatsPageView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand :
        ViewCommand<LeagueStatsPageView>("showProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LeagueStatsPageView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand :
        ViewCommand<LeagueStatsPageView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LeagueStatsPageView) {
            view.hideProgressAlert()
        }
    }

    inner class ShowKeyboardCommand(@JvmField val v: View?) : ViewCommand<LeagueStatsPageView>(
        "showKeyboard",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: LeagueStatsPageView) {
            view.showKeyboard(v)
        }
    }
}

/*
 * Moxy view state for TeamListView. Each call records a command and forwards it to every attached
 * view, so a view that attaches later, such as after recreation, receives the commands it missed.
 * All six commands use AddToEndSingleStrategy, which keeps only the latest command of each kind at
 * the end of the queue. Replay therefore shows the last progress flag and the last team list
 * rather than every past call.
 */
package com.dalnolin.app.teams.choose

import android.view.View

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `TeamListView$$State` : MvpViewState<com.dalnolin.app.teams.choose.TeamListView>(), com.dalnolin.app.teams.choose.TeamListView {

    override fun showProgress(visible: Boolean) {

        val command = ShowProgressCommand(visible)
        // Recording happens before the attached-view check, so the command is kept even when no
        // view is attached and is replayed on the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }

        // afterApply runs only when at least one view received the call; with no views, the early
        // return skips it.
        viewCommands.afterApply(command)
    }

    open inner class ShowProgressCommand(@JvmField val visible: Boolean) : ViewCommand<com.dalnolin.app.teams.choose.TeamListView>("showProgress", AddToEndSingleStrategy::class.java) {

        /**
         * Replay calls apply on a newly attached view, passing the same flag the original call
         * carried.
         */
        override fun apply(mvpView: com.dalnolin.app.teams.choose.TeamListView) {
            mvpView.showProgress(visible)
        }
    }

    override fun showTeams(teams: List<com.dalnolin.model.entities.Team>) {

        val command = ShowTeamsCommand(teams)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTeams(teams)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowTeamsCommand(@JvmField val teams: List<com.dalnolin.model.entities.Team>) : ViewCommand<com.dalnolin.app.teams.choose.TeamListView>("showTeams", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: com.dalnolin.app.teams.choose.TeamListView) {
            mvpView.showTeams(teams)
        }
    }

    override fun hideKeyboard() {

        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments still get a class each, because the strategy matches earlier
     * commands of the same kind in order to drop them.
     */
    open inner class HideKeyboardCommand : ViewCommand<com.dalnolin.app.teams.choose.TeamListView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: com.dalnolin.app.teams.choose.TeamListView) {
            mvpView.hideKeyboard()
        }
    }

    override fun showProgressAlert() {

        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowProgressAlertCommand : ViewCommand<com.dalnolin.app.teams.choose.TeamListView>("showProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: com.dalnolin.app.teams.choose.TeamListView) {
            mvpView.showProgressAlert()
        }
    }

    override fun hideProgressAlert() {

        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    open inner class HideProgressAlertCommand : ViewCommand<com.dalnolin.app.teams.choose.TeamListView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: com.dalnolin.app.teams.choose.TeamListView) {
            mvpView.hideProgressAlert()
        }
    }

    override fun showKeyboard(v: View) {

        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showKeyboard(v)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowKeyboardCommand(@JvmField val v: View) : ViewCommand<com.dalnolin.app.teams.choose.TeamListView>("showKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: com.dalnolin.app.teams.choose.TeamListView) {
            mvpView.showKeyboard(v)
        }
    }
}

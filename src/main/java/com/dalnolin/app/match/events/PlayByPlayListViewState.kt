/*
 * Moxy view state for the play-by-play screen. It stands in front of the real views, turns every
 * call into a command and forwards it to each attached view. Each method records its command with
 * beforeApply before checking for views. Because of that, calls made while no view is attached are
 * still kept and replayed on the next attach. afterApply runs only when views were present to
 * receive the call.
 */
package com.dalnolin.app.match.events

import android.view.View
import com.dalnolin.model.base.Event
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PlayByPlayListView$$State` : MvpViewState<PlayByPlayListView>(), PlayByPlayListView {

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun showEvents(events: List<Event<*>>) {
        val command = ShowEventsCommand(events)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showEvents(events)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The keyboard and progress-alert methods are not declared in PlayByPlayListView, so they come
     * from BaseMvpView; they follow the same record-then-forward steps.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgressAlert()
        }
        viewCommands.afterApply(command)
    }

    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showKeyboard(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier queued command of the same class and appends this
     * one, so a newly attached view gets only the latest progress flag.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<PlayByPlayListView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayByPlayListView) {
            view.showProgress(visible)
        }
    }

    /**
     * Holds the list it was given, so a recreated view is shown the last events again without a
     * new query.
     */
    inner class ShowEventsCommand(val events: List<Event<*>>) : ViewCommand<PlayByPlayListView>("showEvents", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayByPlayListView) {
            view.showEvents(events)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<PlayByPlayListView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayByPlayListView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand : ViewCommand<PlayByPlayListView>("showProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayByPlayListView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand : ViewCommand<PlayByPlayListView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayByPlayListView) {
            view.hideProgressAlert()
        }
    }

    /**
     * Keeps a reference to the Android View for as long as this command stays queued.
     */
    inner class ShowKeyboardCommand(val v: View) : ViewCommand<PlayByPlayListView>("showKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayByPlayListView) {
            view.showKeyboard(v)
        }
    }
}

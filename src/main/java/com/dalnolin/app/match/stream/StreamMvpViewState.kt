/*
 * Sits between the stream presenter and its attached views and turns each view call into a queued
 * command, so a view that attaches later or reattaches gets the latest state replayed. Every
 * method follows the same order: it builds a command, lets the queue record it with beforeApply,
 * and stops if no view is attached. Otherwise it calls each attached view directly and then calls
 * afterApply. Every command uses AddToEndSingleStrategy, so the queue keeps only the newest
 * command of each type; showProgress(true) followed by showProgress(false) leaves just the false
 * call to replay.
 */
package com.dalnolin.app.match.stream

import android.view.View
import com.dalnolin.model.VideoAds
import com.dalnolin.model.base.Event
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `StreamMvpView$$State` : MvpViewState<StreamMvpView>(), StreamMvpView {
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)

        // With no view attached, beforeApply has already queued the command, so returning here
        // defers the call until a view attaches rather than dropping it.
        if (hasNotView()) {
            return
        }

        // Loops over all attached views, so several views can receive the same call.
        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showEvents(events: List<Event<*>>) {
        val command = ShowEventsCommand(events)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEvents(events)
        }

        viewCommands.afterApply(command)
    }

    override fun showAds(videoAds: VideoAds?) {
        val command = ShowAdsCommand(videoAds)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAds(videoAds)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The remaining methods come from BaseMvpView and are queued the same way, so keyboard and
     * progress-alert calls are replayed on reattach as well.
     */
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

    /**
     * The queued command keeps this View reference until a newer showKeyboard command replaces it.
     */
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

    /**
     * The inner command classes capture the arguments and re-issue the same call through apply
     * when Moxy replays the queue to a view; the string is the command's tag.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<StreamMvpView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamMvpView) {
            view.showProgress(visible)
        }
    }

    /**
     * Holds the list it was given, so a replayed showEvents shows the list from the latest call.
     */
    inner class ShowEventsCommand(val events: List<Event<*>>) : ViewCommand<StreamMvpView>("showEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamMvpView) {
            view.showEvents(events)
        }
    }

    /**
     * A null videoAds is stored and replayed unchanged.
     */
    inner class ShowAdsCommand(val videoAds: VideoAds?) : ViewCommand<StreamMvpView>("showAds", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamMvpView) {
            view.showAds(videoAds)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<StreamMvpView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamMvpView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand : ViewCommand<StreamMvpView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamMvpView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand : ViewCommand<StreamMvpView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamMvpView) {
            view.hideProgressAlert()
        }
    }

    inner class ShowKeyboardCommand(val v: View) : ViewCommand<StreamMvpView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StreamMvpView) {
            view.showKeyboard(v)
        }
    }
}

/*
 * Records each TeamInfoView call as a Moxy command and forwards it to the attached views, so a
 * view that attaches later can be brought to the same state by replaying the queue. Each override
 * builds a command holding its arguments, passes it to viewCommands.beforeApply so the
 * AddToEndSingle strategy queues it, calls the same method on every attached view, then calls
 * afterApply. With no view attached, the command is only queued.
 */
package com.dalnolin.app.teams.info

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Moxy locates the view state by the "$$State" class name
class `TeamInfoView$$State` : MvpViewState<TeamInfoView>(), TeamInfoView {

    /******************************************************
     *
     * TeamInfoView implementation
     *
     */
    inner class ShowVenueCommand(val venueName: String) : ViewCommand<TeamInfoView>
    ("showVenue", AddToEndSingleStrategy::class.java) {

        /**
         * Runs during replay on a view that attaches later, passing the stored venue name.
         */
        override fun apply(teamInfoView: TeamInfoView) {
            teamInfoView.showVenue(venueName)
        }
    }

    override fun showVenue(venueName: String) {
        val showVenue = ShowVenueCommand(venueName)
        // Queuing comes before the hasNotView check so the call survives while no view is
        // attached; the strategy keeps only the newest showVenue, so calls with "A" then "B" leave
        // one command that replays "B".
        viewCommands.beforeApply(showVenue)
        // Returning here skips afterApply; the queued command is delivered once a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showVenue(venueName)
        }
        // Runs only when at least one view received the call directly.
        viewCommands.afterApply(showVenue)
    }

    inner class ShowHeadCoachCommand(val coachName: String) : ViewCommand<TeamInfoView>
    ("showHeadCoach", AddToEndSingleStrategy::class.java) {

        override fun apply(teamInfoView: TeamInfoView) {
            teamInfoView.showHeadCoach(coachName)
        }
    }

    /**
     * Same queue-then-deliver order as showVenue, so only the latest coach name is kept for
     * replay.
     */
    override fun showHeadCoach(coachName: String) {
        val showHeadCoach = ShowHeadCoachCommand(coachName)
        viewCommands.beforeApply(showHeadCoach)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showHeadCoach(coachName)
        }
        viewCommands.afterApply(showHeadCoach)
    }

    inner class ShowSwipeProgressCommand(val keySubscription: String) : ViewCommand<TeamInfoView>
    ("showSwipeProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(teamInfoView: TeamInfoView) {
            teamInfoView.showSwipeProgress(keySubscription)
        }
    }

    /**
     * Show and hide are separate command classes, so neither removes the other from the queue.
     * Example with no view: show("k"), hide("k"), show("k") leaves hide then show, so a view
     * attaching afterwards ends with progress shown.
     */
    override fun showSwipeProgress(keySubscription: String) {
        val showSwipeProgress =ShowSwipeProgressCommand(keySubscription)
        viewCommands.beforeApply(showSwipeProgress)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSwipeProgress(keySubscription)
        }
        viewCommands.afterApply(showSwipeProgress)
    }

    inner class HideSwipeProgressCommand(val keySubscription: String) : ViewCommand<TeamInfoView>
    ("hideSwipeProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(teamInfoView: TeamInfoView) {
            teamInfoView.hideSwipeProgress(keySubscription)
        }
    }

    /**
     * Mirrors showSwipeProgress; a queued hide stays until a later hideSwipeProgress replaces it.
     */
    override fun hideSwipeProgress(keySubscription: String) {
        val hideSwipeProgress = HideSwipeProgressCommand(keySubscription)
        viewCommands.beforeApply(hideSwipeProgress)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideSwipeProgress(keySubscription)
        }
        viewCommands.afterApply(hideSwipeProgress)
    }


    /************************************************************************
     *
     * BaseMvpView implementation
     *
     */
    inner class HideKeyboardCommand : ViewCommand<TeamInfoView>
    ("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(teamInfoView: TeamInfoView) {
            teamInfoView.hideKeyboard()
        }
    }

    /**
     * The BaseMvpView methods from here on use the same strategy, so each keeps at most one queued
     * entry.
     */
    override fun hideKeyboard() {
        val hideKeyboard = HideKeyboardCommand()
        viewCommands.beforeApply(hideKeyboard)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(hideKeyboard)
    }

    inner class ShowProgressAlertCommand : ViewCommand<TeamInfoView>
    ("showProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(teamInfoView: TeamInfoView) {
            teamInfoView.showProgressAlert()
        }
    }

    /**
     * showProgressAlert and hideProgressAlert are separate kinds, so both can stay queued and
     * replay in the order they were last added.
     */
    override fun showProgressAlert() {
        val showProgressAlert = ShowProgressAlertCommand()
        viewCommands.beforeApply(showProgressAlert)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressAlert()
        }
        viewCommands.afterApply(showProgressAlert)
    }

    inner class HideProgressAlertCommand : ViewCommand<TeamInfoView>
    ("hideProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(teamInfoView: TeamInfoView) {
            teamInfoView.hideProgressAlert()
        }
    }

    override fun hideProgressAlert() {
        val hideProgressAlert = HideProgressAlertCommand()
        viewCommands.beforeApply(hideProgressAlert)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressAlert()
        }
        viewCommands.afterApply(hideProgressAlert)
    }

    /**
     * Keeps the View argument so replay passes the same one to a newly attached view.
     */
    inner class ShowKeyboardCommand(val v: View) : ViewCommand<TeamInfoView>
    ("showKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(teamInfoView: TeamInfoView) {
            teamInfoView.showKeyboard(v)
        }
    }

    override fun showKeyboard(view: View) {
        val showKeyboard = ShowKeyboardCommand(view)
        viewCommands.beforeApply(showKeyboard)
        if (hasNotView()) {
            return
        }
        // The loop variable is named teamInfoView because the parameter already uses the name
        // view.
        for (teamInfoView in views) {
            teamInfoView.showKeyboard(view)
        }
        viewCommands.afterApply(showKeyboard)
    }
}

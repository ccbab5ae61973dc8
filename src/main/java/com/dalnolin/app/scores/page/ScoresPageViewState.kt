/*
 * Records each ScoresPageView call as a command and forwards it to every attached view, so that a
 * view attaching later can be brought up to date by replaying the queued commands. Each method
 * builds its command and hands it to viewCommands.beforeApply before checking for views. It then
 * calls each view and only then calls afterApply. Every command uses AddToEndSingleStrategy, which
 * keeps only the latest command of each class, placed at the end of the queue.
 */
package com.dalnolin.app.scores.page

import android.view.View
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.VideoAds
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Calls from the presenter land here instead of on a view. The views set may be empty while no
 * view is attached.
 */
class `ScoresPageView$$State` : MvpViewState<ScoresPageView>(), ScoresPageView {

    /**
     * The command is queued before the hasNotView check, so a progress state set while detached is
     * still applied once a view attaches. The early return skips afterApply.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given, so a replay delivers that list as it
     * stands at replay time.
     */
    override fun setScore(list: List<MatchWrap<*>>) {
        val command = SetScoreCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setScore(list)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null videoAds is queued and replayed like any other value, and it replaces an earlier ads
     * command.
     */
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
     * events is held by reference in the queued command, so changes made to the list before a
     * replay are what the replayed view receives.
     */
    override fun renderLiveEvents(events: MutableList<LiveEvent>) {
        val command = RenderLiveEventsCommand(events)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.renderLiveEvents(events)
        }

        viewCommands.afterApply(command)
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
     * showProgressAlert and hideProgressAlert are separate command classes, so the queue can hold
     * one of each. Whichever was called last sits at the end and decides the alert state after a
     * replay.
     */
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
     * The queued command keeps a reference to v until another showKeyboard call replaces it.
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
     * Replaying this command reapplies the flag it was created with. The string passed to
     * ViewCommand is the command's tag in the queue.
     */
    inner class ShowProgressCommand(
            val visible: Boolean
    ) : ViewCommand<ScoresPageView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresPageView) {
            view.showProgress(visible)
        }
    }

    inner class SetScoreCommand(
            val list: List<MatchWrap<*>>
    ) : ViewCommand<ScoresPageView>("setScore", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresPageView) {
            view.setScore(list)
        }
    }

    inner class ShowAdsCommand(
            val videoAds: VideoAds?
    ) : ViewCommand<ScoresPageView>("showAds", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresPageView) {
            view.showAds(videoAds)
        }
    }

    inner class RenderLiveEventsCommand(
            val events: MutableList<LiveEvent>
    ) : ViewCommand<ScoresPageView>("renderLiveEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresPageView) {
            view.renderLiveEvents(events)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ScoresPageView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresPageView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand : ViewCommand<ScoresPageView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresPageView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand : ViewCommand<ScoresPageView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresPageView) {
            view.hideProgressAlert()
        }
    }

    inner class ShowKeyboardCommand(
            val v: View
    ) : ViewCommand<ScoresPageView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScoresPageView) {
            view.showKeyboard(v)
        }
    }
}

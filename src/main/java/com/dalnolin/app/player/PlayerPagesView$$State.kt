/*
 * This is the Moxy view state that sits between the presenter and every attached PlayerPagesView.
 * Each method wraps its call in a ViewCommand and records it with beforeApply. It then forwards
 * the call to every attached view and finishes with afterApply. When no view is attached, the
 * method returns right after recording, so the command is kept and replayed when a view attaches.
 * All commands use AddToEndSingleStrategy, so the queue keeps only the latest command for each
 * tag.
 */
package com.dalnolin.app.player

import android.view.View
import com.dalnolin.model.base.PlayerProfile
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `PlayerPagesView$$State` : MvpViewState<PlayerPagesView>(), PlayerPagesView {

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        // Recording happens before the no-view check, so a call made while detached is still
        // replayed later.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, leaving the command in the queue exactly as the
        // strategy placed it.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(visible)
        }

        // This lets the strategy adjust the queue once the command has reached the attached views.
        viewCommands.afterApply(command)
    }

    override fun showProfile(profile: PlayerProfile) {
        val command = ShowProfileCommand(profile)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProfile(profile)
        }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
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

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgressAlert()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The parameter is an Android View, so the loop variable gets another name to avoid shadowing
     * it.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (playerPagesView in views) {
            playerPagesView.showKeyboard(view)
        }

        viewCommands.afterApply(command)
    }

///////////////////////////////////////////////////////////////////////////
// INNER
///////////////////////////////////////////////////////////////////////////

    inner class ShowProgressCommand(@JvmField val visible: Boolean)
        : ViewCommand<PlayerPagesView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayerPagesView) {
            // This replays the stored visibility flag onto a view that attaches after the original
            // call.
            view.showProgress(visible)
        }
    }

    inner class ShowProfileCommand(@JvmField val profile: PlayerProfile)
        : ViewCommand<PlayerPagesView>("showProfile", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayerPagesView) {
            // Holds the profile by reference, so a restored view gets the same object that was
            // last shown.
            view.showProfile(profile)
        }
    }

    inner class HideKeyboardCommand
        : ViewCommand<PlayerPagesView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayerPagesView) {
            view.hideKeyboard()
        }
    }

    inner class ShowProgressAlertCommand
        : ViewCommand<PlayerPagesView>("showProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayerPagesView) {
            view.showProgressAlert()
        }
    }

    inner class HideProgressAlertCommand
        : ViewCommand<PlayerPagesView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayerPagesView) {
            view.hideProgressAlert()
        }
    }

    /**
     * Here v is the Android View to pass along, while the apply parameter is the MVP view
     * receiving it.
     */
    inner class ShowKeyboardCommand(@JvmField val v: View)
        : ViewCommand<PlayerPagesView>("showKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PlayerPagesView) {
            view.showKeyboard(v)
        }
    }
}

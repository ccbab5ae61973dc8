/*
 * Records each BettingMainView call as a command and relays it to the attached views. Each method
 * first hands its command to viewCommands.beforeApply, which queues it so it can be replayed when
 * a view attaches later. If no view is attached, the method returns at that point; otherwise it
 * calls every view and then afterApply. Every command uses AddToEndSingleStrategy.
 */
package com.dalnolin.app.betting.main

import android.view.View
import com.dalnolin.model.Banner
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `BettingMainView$$State` : MvpViewState<BettingMainView>(), BettingMainView {

    override fun showData(data: List<BettingWrap>) {
        val command = ShowDataCommand(data)
        // Queueing happens before the hasNotView check, so a call made while no view is attached
        // is still kept.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showData(data) }

        viewCommands.afterApply(command)
    }

    override fun showBanner(banner: Banner) {
        val command = ShowBannerCommand(banner)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBanner(banner) }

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

    override fun showKeyboard(v: View) {
        val command = ShowKeyboardCommand(v)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showKeyboard(v) }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, only the latest ShowDataCommand stays queued, so a reattached
     * view receives just the newest list.
     */
    inner class ShowDataCommand(val data: List<BettingWrap>)
        : ViewCommand<BettingMainView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingMainView) {
            view.showData(data)
        }
    }

    /**
     * The same latest-only rule applies to the banner, which the presenter sets once on first
     * attach.
     */
    inner class ShowBannerCommand(val banner: Banner)
        : ViewCommand<BettingMainView>("showBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingMainView) {
            view.showBanner(banner)
        }
    }

    /**
     * Show and hide are different command classes, so queueing a hide does not remove an earlier
     * show; both are replayed in order.
     */
    inner class HideKeyboardCommand
        : ViewCommand<BettingMainView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingMainView) {
            view.hideKeyboard()
        }

    }

    inner class ShowProgressAlertCommand
        : ViewCommand<BettingMainView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingMainView) {
            view.showProgressAlert()
        }

    }

    inner class HideProgressAlertCommand
        : ViewCommand<BettingMainView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingMainView) {
            view.hideProgressAlert()
        }

    }

    /**
     * Keeps the View reference in the queue until a later showKeyboard replaces it.
     */
    inner class ShowKeyboardCommand(val v: View)
        : ViewCommand<BettingMainView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BettingMainView) {
            view.showKeyboard(v)
        }

    }
}

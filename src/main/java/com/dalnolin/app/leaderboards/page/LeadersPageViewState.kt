/*
 * Records every LeadersPageView call, including those inherited from BaseMvpView, as a named
 * command and forwards it to each attached view. Each override follows the same order: it builds
 * the command, queues it through viewCommands.beforeApply, returns early if no view is attached,
 * and otherwise calls every view and then afterApply. AddToEndSingle commands keep only the latest
 * call under each tag, so a view that attaches later is brought up to the last known state.
 * OneExecution commands are removed once they have been delivered.
 */
package com.dalnolin.app.leaderboards.page

import android.view.View
import com.dalnolin.model.entities.User
import java.util.ArrayList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The views set can hold several attached views at once, and every call is looped over all of
 * them.
 */
class `LeadersPageView$$State` : MvpViewState<LeadersPageView>(), LeadersPageView {

    /**
     * Tagged "showListLeaders" with AddToEndSingle, so calling it twice leaves only the second
     * list in the replay queue; it holds the same list instance it was given.
     */
    inner class ShowListLeadersCommand(val list: ArrayList<User>) :
        ViewCommand<LeadersPageView>("showListLeaders", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeadersPageView) {
            view.showListLeaders(list)
        }
    }

    override fun showListLeaders(list: ArrayList<User>) {
        val command = ShowListLeadersCommand(list)
        // Queuing happens before the hasNotView check, so a call made while no view is attached is
        // still kept and replayed on attach.
        viewCommands.beforeApply(command)
        // The early return skips afterApply, so a OneExecution command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) return
        for (view in views) view.showListLeaders(list)
        // For OneExecution this drops the command that was just delivered; for AddToEndSingle the
        // command stays for replay.
        viewCommands.afterApply(command)
    }

    inner class PaginationEnableCommand(val enable: Boolean) :
        ViewCommand<LeadersPageView>("paginationEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeadersPageView) {
            view.paginationEnable(enable)
        }
    }

    /**
     * Calling paginationEnable(true) and then paginationEnable(false) leaves only the false
     * command queued, so a reattaching view is given false.
     */
    override fun paginationEnable(enable: Boolean) {
        val command = PaginationEnableCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.paginationEnable(enable)
        viewCommands.afterApply(command)
    }

    inner class ShowMyUserCommand(val myUser: User) :
        ViewCommand<LeadersPageView>("showMyUser", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeadersPageView) {
            view.showMyUser(myUser)
        }
    }

    override fun showMyUser(myUser: User) {
        val command = ShowMyUserCommand(myUser)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMyUser(myUser)
        viewCommands.afterApply(command)
    }

    inner class ShowMyFrameCommand(val visible: Boolean) :
        ViewCommand<LeadersPageView>("showMyFrame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeadersPageView) {
            view.showMyFrame(visible)
        }
    }

    /**
     * Only the latest visibility is replayed, because later calls replace earlier ones under the
     * same tag.
     */
    override fun showMyFrame(visible: Boolean) {
        val command = ShowMyFrameCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMyFrame(visible)
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution does not collapse repeated calls: three showRefresh calls made while detached
     * are all queued and replayed three times on attach.
     */
    inner class ShowRefreshCommand :
        ViewCommand<LeadersPageView>("showRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeadersPageView) {
            view.showRefresh()
        }
    }

    override fun showRefresh() {
        val command = ShowRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showRefresh()
        viewCommands.afterApply(command)
    }

    inner class HideRefreshCommand :
        ViewCommand<LeadersPageView>("hideRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeadersPageView) {
            view.hideRefresh()
        }
    }

    override fun hideRefresh() {
        val command = HideRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideRefresh()
        viewCommands.afterApply(command)
    }

    /**
     * The message is delivered once. If no view is attached, it waits in the queue until the next
     * attach and is then discarded.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<LeadersPageView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeadersPageView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * This command comes from BaseMvpView but uses AddToEndSingle here, so it is replayed to every
     * view that attaches later.
     */
    inner class HideKeyboardCommand :
        ViewCommand<LeadersPageView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeadersPageView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideKeyboard()
        viewCommands.afterApply(command)
    }

    /**
     * showProgressAlert and hideProgressAlert use different tags, so neither replaces the other.
     * After show followed by hide, both stay queued and replay in that order, leaving the alert
     * hidden.
     */
    inner class ShowProgressAlertCommand :
        ViewCommand<LeadersPageView>("showProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(pageView: LeadersPageView) {
            pageView.showProgressAlert()
        }
    }

    override fun showProgressAlert() {
        val command = ShowProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgressAlert()
        viewCommands.afterApply(command)
    }

    inner class HideProgressAlertCommand :
        ViewCommand<LeadersPageView>("hideProgressAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(pageView: LeadersPageView) {
            pageView.hideProgressAlert()
        }
    }

    override fun hideProgressAlert() {
        val command = HideProgressAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgressAlert()
        viewCommands.afterApply(command)
    }

    /**
     * Holds the android View it was passed and replays it to any view that attaches later.
     */
    inner class ShowKeyboardCommand(val v: View) :
        ViewCommand<LeadersPageView>("showKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(pageView: LeadersPageView) {
            pageView.showKeyboard(v)
        }
    }

    /**
     * The loop variable v is the attached MVP view, while the parameter view is the android View
     * passed through to it.
     */
    override fun showKeyboard(view: View) {
        val command = ShowKeyboardCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showKeyboard(view)
        viewCommands.afterApply(command)
    }
}

/*
 * Records each CalendarView call as a command in viewCommands and forwards it to every attached
 * view, so Moxy can replay it to views that attach later.
 */
package com.dalnolin.app.calendar

import com.dalnolin.model.base.Calendar
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CalendarView$$State` : MvpViewState<CalendarView>(), CalendarView {

    /**
     * Holds one setCalendar call's list so it can be applied again on reattach.
     */
    inner class SetCalendarCommand(val data: List<Calendar>) : ViewCommand<CalendarView>(
        "setCalendar",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: CalendarView) {
            view.setCalendar(data)
        }
    }

    override fun setCalendar(data: List<Calendar>) {
        val command = SetCalendarCommand(data)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued for replay and afterApply is skipped.
        if (hasNotView()) return
        for (view in views) {
            view.setCalendar(data)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds one showProgress value for replay, so a reattached view sees the last requested
     * progress state.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<CalendarView>(
        "showProgress",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: CalendarView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

}

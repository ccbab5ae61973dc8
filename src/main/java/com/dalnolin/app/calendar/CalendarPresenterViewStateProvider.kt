/*
 * Supplies Moxy with the CalendarView state object that records commands for CalendarPresenter's
 * views.
 */
package com.dalnolin.app.calendar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CalendarPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CalendarView$$State`()
    }

}

/*
 * Declares the two commands CalendarPresenter sends to its screen: the calendar list and progress
 * visibility.
 */
package com.dalnolin.app.calendar

import com.dalnolin.model.base.Calendar
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Only the latest call of each method is kept for replay to reattached views.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CalendarView : MvpView {

    fun setCalendar(data: List<Calendar>)

    fun showProgress(visible: Boolean)

}

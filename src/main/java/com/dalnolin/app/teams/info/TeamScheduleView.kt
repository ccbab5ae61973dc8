/*
 * Screen contract for the team schedule; scrollToPosition and showMatchScreen are marked
 * OneExecution, so they are not replayed to a view that attaches again.
 */
package com.dalnolin.app.teams.info

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.base.TeamCalendar
import moxy.viewstate.strategy.alias.OneExecution

interface TeamScheduleView : BaseMvpView {

    fun showSchedule(schedule: List<TeamCalendar>)

    fun showScheduleProgress(visible: Boolean)

    fun showSwipeProgress(keySubscription: String)

    fun hideSwipeProgress(keySubscription: String)

    @OneExecution
    fun scrollToPosition(position: Int)

    @OneExecution
    fun showMatchScreen(matchServerId: String)


}

/*
 * Moxy view state for PointDifferenceView. showEvents records a command in the view-command queue,
 * then passes the call on to every attached view. A view attached later gets the recorded command
 * replayed through ShowEventsCommand.apply.
 */
package com.dalnolin.app.match

import com.dalnolin.app.widget.graph.PointDifferenceChart
import com.dalnolin.model.base.Match
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PointDifferenceView$$State` : MvpViewState<PointDifferenceView>(), PointDifferenceView {
    override fun showEvents(match: Match, set: PointDifferenceChart.DifferenceEventSet) {
        val command = ShowEventsCommand(match, set)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued for replay and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEvents(match, set)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEventsCommand(@JvmField val match: Match, @JvmField val set: PointDifferenceChart.DifferenceEventSet) : ViewCommand<PointDifferenceView>("showEvents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PointDifferenceView) {
            view.showEvents(match, set)
        }
    }
}

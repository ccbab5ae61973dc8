/*
 * Moxy view that shows a match's point-difference events, and only the latest call is kept for
 * replay.
 */
package com.dalnolin.app.match

import com.dalnolin.app.widget.graph.PointDifferenceChart
import com.dalnolin.model.base.Match
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface PointDifferenceView: MvpView {

    @AddToEndSingle
    fun showEvents(match: Match, set: PointDifferenceChart.DifferenceEventSet)
}

/*
 * Info score view for OlympicMatch items that replaces the time label with the Olympic scores
 * title when the match is rescheduled.
 */
package com.dalnolin.app.scores.widget.info.olympic

import android.content.Context

import com.dalnolin.app.scores.widget.info.InfoWinsLosesScoreView
import com.dalnolin.model.entities.OlympicMatch
import com.dalnolin.util.DalnolinUtils

class InfoOlympicFutureScoreView(context: Context) :
    InfoWinsLosesScoreView<OlympicMatch>(context) {

    override fun matchTime(match: OlympicMatch): String {
        // Matches that are not rescheduled keep the parent's time text.
        return if (DalnolinUtils.isRescheduled(match)) {
            DalnolinUtils.getOlympicScoresTitle(match)
        } else {
            super.matchTime(match)
        }
    }
}

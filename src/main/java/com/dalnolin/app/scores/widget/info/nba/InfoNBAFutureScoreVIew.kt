/*
 * Upcoming NBA game info view that keeps the inherited layout and time label except for
 * rescheduled games.
 */
package com.dalnolin.app.scores.widget.info.nba

import android.content.Context

import com.dalnolin.app.scores.widget.info.InfoWinsLosesScoreView
import com.dalnolin.model.entities.NBAMatch
import com.dalnolin.util.DalnolinUtils

class InfoNBAFutureScoreVIew(context: Context) : InfoWinsLosesScoreView<NBAMatch>(context) {
    override fun matchTime(match: NBAMatch): String {
        // A rescheduled game shows the NBA scores title in place of the inherited time.
        return when {
            DalnolinUtils.isRescheduled(match) -> DalnolinUtils.getNBAScoresTitle(match)
            else -> super.matchTime(match)
        }
    }
}

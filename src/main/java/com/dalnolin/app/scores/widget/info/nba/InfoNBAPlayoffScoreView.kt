/*
 * Playoff NBA info view that keeps the inherited playoff layout and time label except for
 * rescheduled games.
 */
package com.dalnolin.app.scores.widget.info.nba

import android.content.Context

import com.dalnolin.app.scores.widget.info.InfoPlayoffScoreView
import com.dalnolin.model.entities.NBAMatch
import com.dalnolin.util.DalnolinUtils

class InfoNBAPlayoffScoreView(context: Context) : InfoPlayoffScoreView<NBAMatch>(context) {
    override fun matchTime(match: NBAMatch): String {
        // A rescheduled game shows the NBA scores title in place of the inherited playoff time.
        return when {
            DalnolinUtils.isRescheduled(match) -> DalnolinUtils.getNBAScoresTitle(match)
            else -> super.matchTime(match)
        }
    }
}

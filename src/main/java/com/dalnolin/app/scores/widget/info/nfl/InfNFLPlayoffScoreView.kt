/*
 * Playoff NFL info view that keeps the inherited playoff layout and time label except for
 * rescheduled games.
 */
package com.dalnolin.app.scores.widget.info.nfl

import android.content.Context

import com.dalnolin.app.scores.widget.info.InfoPlayoffScoreView
import com.dalnolin.model.entities.NFLMatch
import com.dalnolin.util.DalnolinUtils

class InfNFLPlayoffScoreView(context: Context) : InfoPlayoffScoreView<NFLMatch>(context) {
    override fun matchTime(match: NFLMatch): String {
        // A rescheduled game shows the NFL scores title in place of the inherited playoff time.
        return when {
            DalnolinUtils.isRescheduled(match) -> DalnolinUtils.getNFLScoresTitle(match)
            else -> super.matchTime(match)
        }
    }
}

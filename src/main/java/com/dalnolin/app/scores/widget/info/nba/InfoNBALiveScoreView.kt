/*
 * Live NBA info view built on the quarter-based live layout, whose time label is always the NBA
 * scores title for the match.
 */
package com.dalnolin.app.scores.widget.info.nba

import android.content.Context

import com.dalnolin.app.scores.widget.info.InfoQuarterLiveScoreView
import com.dalnolin.model.entities.NBAMatch
import com.dalnolin.util.DalnolinUtils

class InfoNBALiveScoreView(context: Context) : InfoQuarterLiveScoreView<NBAMatch>(context) {
    override fun matchTime(match: NBAMatch): String {
        return DalnolinUtils.getNBAScoresTitle(match)
    }
}

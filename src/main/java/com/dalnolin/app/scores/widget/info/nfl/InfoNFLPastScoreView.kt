/*
 * Finished NFL game info view that reuses the quarter-based live layout, labelling time with the
 * NFL scores title.
 */
package com.dalnolin.app.scores.widget.info.nfl

import android.content.Context

import com.dalnolin.app.scores.widget.info.InfoQuarterLiveScoreView
import com.dalnolin.model.entities.NFLMatch
import com.dalnolin.util.DalnolinUtils

class InfoNFLPastScoreView(context: Context) : InfoQuarterLiveScoreView<NFLMatch>(context) {
    override fun matchTime(match: NFLMatch): String {
        return DalnolinUtils.getNFLScoresTitle(match)
    }
}

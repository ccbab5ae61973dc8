/*
 * Live score view for OlympicMatch that always uses the Olympic scores title as the time label,
 * with no rescheduled check.
 */
package com.dalnolin.app.scores.widget.info.olympic

import android.content.Context

import com.dalnolin.app.scores.widget.info.InfoQuarterLiveScoreView
import com.dalnolin.model.entities.OlympicMatch
import com.dalnolin.util.DalnolinUtils

class InfoOlympicLiveScoreView(context: Context) : InfoQuarterLiveScoreView<OlympicMatch>(context) {
    override fun matchTime(match: OlympicMatch): String = DalnolinUtils.getOlympicScoresTitle(match)
}

/*
 * Shows an MLB playoff match using the playoff base view. Like the future-match view, it resets
 * the home-row margins, shows starting pitchers for future matches and uses the rescheduled time
 * title.
 */
package com.dalnolin.app.scores.widget.info.mlb

import android.content.Context
import android.view.ViewGroup

import com.dalnolin.app.scores.widget.info.InfoPlayoffScoreView
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.util.DalnolinUtils

class InfoMLBPlayoffScoreView(context: Context) : InfoPlayoffScoreView<MLBMatch>(context) {

    init {
        // The cast fails unless the home row has margin params; all four margins are set to zero.
        val homeTeamData = binding.homeTeamRow.layoutParams as ViewGroup.MarginLayoutParams
        homeTeamData.setMargins(0, 0, 0, 0)
    }

    override fun initTeamName(match: MLBMatch) {
        super.initTeamName(match)
        // Pitcher lines are shown only for future matches; other matches keep the base class text.
        if (DalnolinUtils.isFuture(match)) {
            binding.awayTeamExtra.text = DalnolinUtils.getFormattedPitcher(match.awayStarterPitcher)
            binding.homeTeamExtra.text = DalnolinUtils.getFormattedPitcher(match.homeStarterPitcher)
            binding.awayTeamExtra.visibility = VISIBLE
            binding.homeTeamExtra.visibility = VISIBLE
        }
    }

    override fun matchTime(match: MLBMatch): String {
        if (DalnolinUtils.isRescheduled(match)) {
            return DalnolinUtils.getMLBScoresTitle(match)
        }
        return super.matchTime(match)
    }
}

/*
 * Shows an upcoming MLB match with team records. Once the match counts as future, it adds each
 * side's starting pitcher, and for rescheduled matches it uses the MLB scores title as the time
 * text.
 */
package com.dalnolin.app.scores.widget.info.mlb

import android.content.Context
import android.view.ViewGroup

import com.dalnolin.app.scores.widget.info.InfoWinsLosesScoreView
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.util.DalnolinUtils

open class InfoMLBFutureScoreView(context: Context) : InfoWinsLosesScoreView<MLBMatch>(context) {

    init {
        // The cast fails if the home row's layout params are not margin params; all four margins
        // are set to zero.
        val homeTeamData = binding.homeTeamRow.layoutParams as ViewGroup.MarginLayoutParams
        homeTeamData.setMargins(0, 0, 0, 0)
    }

    override fun initTeamName(match: MLBMatch) {
        super.initTeamName(match)
        // When the match is not future, the extra rows keep whatever the base class set.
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

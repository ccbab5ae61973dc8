/*
 * Upcoming NFL game info view that reuses the wins/loses stat grid, relabeling its headers once
 * and then filling each team's row with record, ties, last-ten record and streak.
 */
package com.dalnolin.app.scores.widget.info.nfl

import android.content.Context
import android.widget.TextView

import com.dalnolin.R
import com.dalnolin.app.scores.widget.info.InfoWinsLosesScoreView
import com.dalnolin.model.entities.NFLMatch
import com.dalnolin.util.DalnolinUtils

class InfoNFLFutureScoreView(context: Context) : InfoWinsLosesScoreView<NFLMatch>(context) {
    /**
     * Runs after the parent constructor has built binding, so these labels replace the inherited
     * header titles before any match is bound.
     */
    init {
        binding.apply {
            winTitle.setText(R.string.win_lose_short_title)
            loseTitle.setText(R.string.total_short_title)
            lossesTitle.setText(R.string.lose_5_short_title)
        }
    }

    override fun setTeamStats(match: NFLMatch) {
        binding.apply {
            // Record goes in as wins-losses, e.g. 10 wins and 4 loses gives "10-4"; the lose
            // column is reused for the ties count.
            winAwayValue.text = String.format("%d-%d", match.awayTeam?.wins, match.awayTeam?.loses)
            loseAwayValue.text = match.awayTeam?.ties.toString()
            loseTenAwayValue.text = String.format("%d-%d", match.awayTeam?.last10wins, match.awayTeam?.last10loses)
            strikeAwayValue.text = DalnolinUtils.makeStreak(match.awayTeam?.streak)

            // The home row fills the same columns from homeTeam, field for field.
            winHomeValue.text = String.format("%d-%d", match.homeTeam?.wins, match.homeTeam?.loses)
            loseHomeValue.text = match.homeTeam?.ties.toString()
            loseTenHomeValue.text = String.format("%d-%d", match.homeTeam?.last10wins, match.homeTeam?.last10loses)
            strikeHomeValue.text = DalnolinUtils.makeStreak(match.homeTeam?.streak)
        }
    }
}

/*
 * Fills a score card for a match that also lists each team's record. handleMatch runs the base
 * handling, writes the time line, colors and fills scores and names, and ends with setTeamStats,
 * which subclasses may override. The layout is inflated into this view at construction and kept in
 * the public binding, so subclasses work on the same rows.
 */
package com.dalnolin.app.scores.widget.info

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater

import com.dalnolin.databinding.ViewScoreInfoWLBinding
import com.dalnolin.model.base.Match
import com.dalnolin.util.DalnolinUtils

open class InfoWinsLosesScoreView<T : Match>(context: Context) : InfoScoreView<T>(context) {
    val binding: ViewScoreInfoWLBinding =
        ViewScoreInfoWLBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Column 0 takes any spare width of the table.
        setColumnStretchable(0, true)
    }

    override fun handleMatch(match: T) {
        super.handleMatch(match)

        // The broadcast network is added only while either score is missing, giving "time ·
        // network"; once both scores exist, only the time shows.
        if(match.awayTeamGameScore == null || match.homeTeamGameScore == null) {
            if (!TextUtils.isEmpty(match.broadcastNetwork)) {
                binding.timeTitle.text = String.format("%s · %s", matchTime(match), match.broadcastNetwork)
            } else {
                binding.timeTitle.text = matchTime(match)
            }
        } else {
            binding.timeTitle.text = matchTime(match)
        }

        // Missing scores count as 0 for coloring only; the score texts below stay empty instead.
        val awayScore = match.awayTeamGameScore ?: 0
        val homeScore = match.homeTeamGameScore ?: 0
        checkColorScoreValue(awayScore, homeScore, binding.awayTeamScore, binding.homeTeamScore)
        checkColorScoreValue(awayScore, homeScore, binding.awayTeamName, binding.homeTeamName)

        binding.awayTeamScore.text = match.awayTeamGameScore?.toString() ?: ""
        binding.homeTeamScore.text = match.homeTeamGameScore?.toString() ?: ""
        setTeamStats(match)
    }

    open fun setTeamStats(match: T) {
        val away = match.awayTeam
        // Shows "--" when the team or its value is missing.
        binding.winAwayValue.text = away?.wins?.toString() ?: "--"
        binding.loseAwayValue.text = away?.loses?.toString() ?: "--"
        // Last ten games as wins-losses, with each missing part as 0: 6 and 4 gives "6-4", and no
        // team gives "0-0".
        binding.loseTenAwayValue.text =
            String.format("%d-%d", away?.last10wins ?: 0, away?.last10loses ?: 0)
        binding.strikeAwayValue.text = DalnolinUtils.makeStreak(away?.streak)

        val home = match.homeTeam
        binding.winHomeValue.text = home?.wins?.toString() ?: "--"
        binding.loseHomeValue.text = home?.loses?.toString() ?: "--"
        binding.loseTenHomeValue.text = String.format("%d-%d", home?.last10wins ?: 0, home?.last10loses ?: 0)
        binding.strikeHomeValue.text = DalnolinUtils.makeStreak(home?.streak)
    }
}

/*
 * Shows an MLB match in progress: score, time title, batter or pitcher under each team, and the
 * base and count state. handleMatch runs the base handling, fills and colors the title and scores,
 * then calls handleBase, while initTeamName fills each team's extra line. Unlike the record views,
 * a missing score is shown as 0.
 */
package com.dalnolin.app.scores.widget.info.mlb

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.dalnolin.R
import com.dalnolin.app.scores.widget.info.InfoScoreView
import com.dalnolin.databinding.ViewScoreMlbLiveBinding
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.util.DalnolinUtils

class InfoMLBLiveScoreView(context: Context) : InfoScoreView<MLBMatch>(context) {
    private val binding = ViewScoreMlbLiveBinding.inflate(LayoutInflater.from(context), this)
    init {
        setColumnStretchable(0, true)
    }
    override fun matchTime(match: MLBMatch): String {
        return DalnolinUtils.getMLBScoresTitle(match)
    }

    override fun handleMatch(match: MLBMatch) {
        super.handleMatch(match)

        binding.timeTitle.text = matchTime(match)

        val awayScore = match.awayTeamGameScore ?: 0
        val homeScore = match.homeTeamGameScore ?: 0
        binding.awayTeamScore.text = awayScore.toString()
        binding.homeTeamScore.text = homeScore.toString()
        checkColorScoreValue(awayScore, homeScore, binding.awayTeamScore, binding.homeTeamScore)
        checkColorScoreValue(awayScore, homeScore, binding.awayTeamName, binding.homeTeamName)

        handleBase(match)
    }

    private fun handleBase(match: MLBMatch) {
        // bases must be non-null here or this throws. Each base lights when its digit appears
        // anywhere in the string, so "13" lights first and third.
        val bases = match.bases!!
        binding.firstBase.isSelected = bases.contains("1")
        binding.secondBase.isSelected = bases.contains("2")
        binding.thirdBase.isSelected = bases.contains("3")
        val baseInfo = StringBuilder()
        // Three or more strikes show the count as "0-0" instead of the raw values; balls 2 and
        // strikes 1 give "2-1".
        if (match.strikes >= 3) {
            baseInfo.append("0-0")
        } else {
            baseInfo.append(String.format("%d-%d", match.balls, match.strikes))
        }
        // Three or more outs replace the whole line with "0-0 · 0 Out" and clear all bases,
        // dropping the count built above; otherwise a 2-1 count with 1 out reads "2-1 · 1 Out".
        if (match.outs >= 3) {
            binding.baseInfo.text = String.format("%s · %s", "0-0", "0 Out")
            binding.firstBase.isSelected = false
            binding.secondBase.isSelected = false
            binding.thirdBase.isSelected = false
        } else {
            baseInfo.append(String.format(" · %d Out", match.outs))
            binding.baseInfo.text = baseInfo.toString()
        }
    }


    override fun initTeamName(match: MLBMatch) {
        super.initTeamName(match)

        // Away/Pitcher
        binding.awayTeamExtra.text = SpannableString(
            match.batter?.let {
                // The away line shows the batter when the batter plays for the away team, and
                // otherwise the pitcher; with no batter it is always the pitcher.
                if (it.teamId == match.awayTeamId)
                    DalnolinUtils.getFormattedBatter(it)
                else
                    DalnolinUtils.getFormattedLivePitcher(match.pitcher)
            } ?: DalnolinUtils.getFormattedLivePitcher(match.pitcher)
        ).also {s ->
            if (s.length < 2) return@also
            // The first two characters are tinted white90. The length check guards the span end of
            // 2, and its return leaves only this block, so the home row is still set after a short
            // away text.
            s.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white90)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.homeTeamExtra.text = SpannableString(
            match.batter?.let {
                // Same choice as the away line, tested against the home team id.
                if (it.teamId == match.homeTeamId)
                    DalnolinUtils.getFormattedBatter(it)
                else
                    DalnolinUtils.getFormattedLivePitcher(match.pitcher)
            } ?: DalnolinUtils.getFormattedLivePitcher(match.pitcher)
        ).also {s ->
            if (s.length < 2) return@also
            // Same two-character tint as the away line, skipped when the text is shorter than two.
            s.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white90)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

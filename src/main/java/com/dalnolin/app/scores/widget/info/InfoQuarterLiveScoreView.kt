/*
 * Renders a live game as a table with four quarter columns and one overtime column.
 * handleMatchWrap sets the time title and the game totals, then resets the quarter cells to
 * placeholders. It fills quarters from the first four score entries, matched by their quarter
 * number, and sums every later entry into the overtime column. That column is collapsed when there
 * are no such entries.
 */
package com.dalnolin.app.scores.widget.info

import android.content.Context
import android.view.LayoutInflater
import com.dalnolin.databinding.ViewScoreQuarterLiveBinding
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.model.base.Score

abstract class InfoQuarterLiveScoreView<T : Match>(context: Context) : InfoScoreView<T>(context) {

    val binding: ViewScoreQuarterLiveBinding =
            ViewScoreQuarterLiveBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        // Column that holds the summed overtime values; it is not among the stretchable columns.
        private const val OT_COLUMN_INDEX = 6
    }

    init {
        // Stretch-all is turned off so that only columns 0 through 5 share spare width, leaving
        // the overtime column unstretched.
        isStretchAllColumns = false
        for (i in 0..5) {
            super.setColumnStretchable(/* columnIndex = */ i, /* isStretchable = */ true)
        }
    }

    override fun handleMatchWrap(matchWrap: MatchWrap<T>) {
        super.handleMatchWrap(matchWrap)
        val binding: ViewScoreQuarterLiveBinding = binding

        binding.timeTitle.text = matchTime(matchWrap.match)
        // An empty title is hidden with INVISIBLE rather than GONE, so it still keeps its space in
        // the row.
        val visibility = if (binding.timeTitle.text.isEmpty()) INVISIBLE else VISIBLE
        binding.timeTitle.visibility = visibility
        checkColorScoreValue(matchWrap.match.awayTeamGameScore ?: 0, matchWrap.match.homeTeamGameScore ?: 0,
                binding.awayTeamScore, binding.homeTeamScore)
        // The team names are dimmed by the same game totals as the scores, so the trailing team's
        // name and score fade together.
        checkColorScoreValue(matchWrap.match.awayTeamGameScore ?: 0, matchWrap.match.homeTeamGameScore ?: 0,
                binding.awayTeamName, binding.homeTeamName)
        // A null total shows as an empty cell rather than the text "null".
        binding.awayTeamScore.text = matchWrap.match.awayTeamGameScore.toString().takeIf { matchWrap.match.awayTeamGameScore != null } ?: ""
        binding.homeTeamScore.text = matchWrap.match.homeTeamGameScore.toString().takeIf { matchWrap.match.homeTeamGameScore != null } ?: ""

        // The reset must come before the loop. Otherwise quarters missing from the list, or
        // entries whose quarter is not 1 to 4, would show a previous match's values instead of the
        // "- -" placeholder.
        setDefaultState()
        val scoreList = matchWrap.scores
        val termsScoreList = scoreList.take(4)
        for (score in termsScoreList) {
            outputQuarters(score, score.quarter)
        }

        // Entries past the fourth count as overtime whatever their quarter field says; with six
        // entries, the fifth and sixth are summed.
        handleOverTimeScores(scoreList.drop(4))

    }

    /**
     * Chooses the cells by the score's own quarter number, not its list position; any number other
     * than 1 to 4 writes nothing.
     */
    private fun outputQuarters(score: Score, index: Int) {
        val binding: ViewScoreQuarterLiveBinding = binding
        when (index) {
            1 -> {
                checkColorScoreValue(score.awayTeamValue, score.homeTeamValue,
                        binding.firstAwayValue, binding.firstHomeValue)
                binding.firstAwayValue.text = score.awayTeamValue.toString()
                binding.firstHomeValue.text = score.homeTeamValue.toString()
            }
            2 -> {
                checkColorScoreValue(score.awayTeamValue, score.homeTeamValue,
                        binding.secondAwayValue, binding.secondHomeValue)
                binding.secondAwayValue.text = score.awayTeamValue.toString()
                binding.secondHomeValue.text = score.homeTeamValue.toString()
            }
            3 -> {
                checkColorScoreValue(score.awayTeamValue, score.homeTeamValue,
                        binding.thirdAwayValue, binding.thirdHomeValue)
                binding.thirdAwayValue.text = score.awayTeamValue.toString()
                binding.thirdHomeValue.text = score.homeTeamValue.toString()
            }
            4 -> {
                checkColorScoreValue(score.awayTeamValue, score.homeTeamValue,
                        binding.fourthAwayValue, binding.fourthHomeValue)
                binding.fourthAwayValue.text = score.awayTeamValue.toString()
                binding.fourthHomeValue.text = score.homeTeamValue.toString()
            }
        }
    }

    private fun handleOverTimeScores(overTimeScore: List<Score>) {
        val isEmpty = overTimeScore.isEmpty()
        // Leaves the table untouched when there is no overtime and the column is already
        // collapsed.
        if (isEmpty && super.isColumnCollapsed(OT_COLUMN_INDEX)) return
        setColumnCollapsed(OT_COLUMN_INDEX, isEmpty)
        if (isEmpty) return

        // Example: away/home entries of 5/5 and 3/2 sum to 8 and 7, so the home overtime cell is
        // dimmed to 0.6.
        var awayValue = 0
        var homeValue = 0
        for (score in overTimeScore) {
            awayValue += score.awayTeamValue
            homeValue += score.homeTeamValue
        }

        checkColorScoreValue(awayValue, homeValue, binding.overTimeAwayValue, binding.overTimeHomeValue)
        binding.overTimeAwayValue.text = awayValue.toString()
        binding.overTimeHomeValue.text = homeValue.toString()
    }

    private fun setDefaultState() {
        binding.firstAwayValue.text = "- -"
        binding.firstHomeValue.text = "- -"
        binding.secondAwayValue.text = "- -"
        binding.secondHomeValue.text = "- -"
        binding.thirdAwayValue.text = "- -"
        binding.thirdHomeValue.text = "- -"
        binding.fourthAwayValue.text = "- -"
        binding.fourthHomeValue.text = "- -"
    }
}

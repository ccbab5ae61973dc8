/*
 * Renders a playoff match. The base class first fills the team names and logos. This view then
 * fills the time title and the playoff record cells of its inflated table. For each pair of record
 * cells, the side with the lower record is dimmed.
 */
package com.dalnolin.app.scores.widget.info

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.dalnolin.databinding.ViewScorePlayoffBinding
import com.dalnolin.model.base.Match
import com.dalnolin.util.DalnolinUtils

abstract class InfoPlayoffScoreView<T : Match>(context: Context) : InfoScoreView<T>(context) {

    val binding: ViewScorePlayoffBinding =
            ViewScorePlayoffBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Only column 0 is set here to absorb spare table width.
        super.setColumnStretchable(/* columnIndex = */ 0, /* isStretchable = */ true)
    }

    override fun handleMatch(match: T) {
        super.handleMatch(match)
        val binding: ViewScorePlayoffBinding = binding
        // With no broadcast network, the title is just the utility's date-time. Otherwise it is
        // matchTime(), which subclasses may override, joined to the network, as in "<time> ·
        // <network>".
        if (TextUtils.isEmpty(match.broadcastNetwork)) {
            binding.timeTitle.text = DalnolinUtils.getMatchDateTime(match)
        } else {
            binding.timeTitle.text = String.format("%s · %s", matchTime(match), match.broadcastNetwork)
        }
        binding.winAwayValue.text = match.awayTeam?.playoffRecord.toString()
        binding.loseAwayValue.text = match.homeTeam?.playoffRecord.toString()
        binding.winHomeValue.text = match.homeTeam?.playoffRecord.toString()
        binding.loseHomeValue.text = match.awayTeam?.playoffRecord.toString()

        checkColorScoreValue(match.awayTeam?.playoffRecord ?: 0, match.homeTeam?.playoffRecord ?: 0,
                binding.winAwayValue, binding.winHomeValue)
        checkColorScoreValue(match.awayTeam?.playoffRecord ?: 0, match.homeTeam?.playoffRecord ?: 0,
                binding.loseAwayValue, binding.loseHomeValue)

    }

}

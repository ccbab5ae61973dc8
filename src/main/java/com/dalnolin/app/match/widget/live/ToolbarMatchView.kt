/*
 * Shows a match header: both team aliases and scores, a league icon, and either the start time or
 * a status title. It also reports taps on a team name as that team's id. setMatch stores the match
 * and redraws every field from it, and the click handlers and helpers all read that stored match.
 */
package com.dalnolin.app.match.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.dalnolin.R
import com.dalnolin.databinding.ViewToolbarMatchBinding
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.model.entities.NFLMatch
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.util.DalnolinUtils
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
class ToolbarMatchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setMatch is first called; while null, updateView does nothing and team taps are
     * ignored.
     */
    private var match: Match? = null
    private var teamId: Long? = null
    val binding = ViewToolbarMatchBinding.inflate(LayoutInflater.from(context), this, true)

    var teamClickListener: ((Long) -> Unit)? = null

    init {
        setBackground(null)
        with(binding) {
            // Reports the away team's id widened to Long; does nothing when the match, team, id or
            // listener is missing.
            awayTeamName.setOnClickListener {
                match?.awayTeam?.id?.let { id ->
                    teamClickListener?.invoke(id.toLong())
                }
            }
            homeTeamName.setOnClickListener {
                match?.homeTeam?.id?.let { id ->
                    teamClickListener?.invoke(id.toLong())
                }
            }
        }
    }

    /**
     * For a future match this is its date and time; otherwise every class other than MLBMatch and
     * NFLMatch gets the NBA title.
     */
    private val timeFormat: String
        get() {
            return if (DalnolinUtils.isFuture(match)) {
                DalnolinUtils.getMatchDateTime(match)
            } else when (match) {
                is MLBMatch -> DalnolinUtils.getMLBScoresTitle(match as MLBMatch).uppercase(
                    Locale.ROOT
                )
                is NFLMatch -> DalnolinUtils.getNFLStreamMatchTitle(match as NFLMatch)
                else -> DalnolinUtils.getNBAScoresTitle(match).uppercase(Locale.ROOT)
            }
        }

    private fun updateView() {
        val match = match ?: return

        if (teamId == null) {
            teamId = match.awayTeam?.id
        }

        val awayTeam: Team? = match.awayTeam
        val homeTeam: Team? = match.homeTeam
        awayTeam?.let { team ->
            binding.awayTeamName.text = team.alias
            binding.emoji.setImageResource(getEmojiLeague(team.league))
        }
        homeTeam?.let { team ->
            binding.homeTeamName.text = team.alias
            // The away team sets the icon first, so the home league is used only when no icon is
            // shown yet, which includes keeping one from an earlier match.
            if (binding.emoji.drawable == null) {
                binding.emoji.setImageResource(getEmojiLeague(team.league))
            }
        }
        binding.awayTeamScore.text = getFormatScore(match.awayTeamGameScore)
        binding.homeTeamScore.text = getFormatScore(match.homeTeamGameScore)
        binding.timeTextView.text = timeFormat
    }

    @DrawableRes
    private fun getEmojiLeague(league: League): Int {
        // Leagues other than NBA and MLB fall back to the NFL icon.
        return when (league) {
            League.NBA -> R.drawable.ic_nba
            League.MLB -> R.drawable.ic_mlb
            else -> R.drawable.ic_nfl
        }
    }

    /**
     * Если матч еще не начался то возвращаем "--"
     *
     * @param score Значение счета.
     * @return Форматированное значение счета.
     */
    private fun getFormatScore( score: Int?): String {
        // Checks the stored match, not the score, so before kickoff both scores read "--" and
        // afterwards a missing score reads "0".
        return if (DalnolinUtils.isFuture(match)) {
            "--"
        } else {
            score?.toString() ?: "0"
        }
    }

    fun setMatch(match: Match) {
        this.match = match
        updateView()
    }
}

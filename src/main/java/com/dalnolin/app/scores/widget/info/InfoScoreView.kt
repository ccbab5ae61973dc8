/*
 * Base table view for match scores. handleMatch fills the team name and logo views by their ids,
 * so subclasses must inflate those views into this table. handleMatchWrap does nothing unless a
 * subclass overrides it. checkColorScoreValue and matchTime are shared helpers for subclasses.
 */
package com.dalnolin.app.scores.widget.info

import android.content.Context
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import com.dalnolin.R
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.ImageUtils
import com.squareup.picasso.Picasso

abstract class InfoScoreView<T : Match>(context: Context) : TableLayout(context), InfoScoreHandler<T> {

    /**
     * Empty by default, so subclasses that handle wrapped matches do their own filling; this path
     * does not call handleMatch.
     */
    override fun handleMatchWrap(matchWrap: MatchWrap<T>) {}

    override fun handleMatch(match: T) {
        initTeamName(match)
        initTeamLogo(match)
    }

    // Dims the side with the lower value; equal values keep both fully opaque.
    fun checkColorScoreValue(awayScore: Int, homeScore: Int,
                             away: TextView, home: TextView) {

        when {
            awayScore < homeScore -> {
                away.alpha = 0.6f
                home.alpha = 1.0f
            }
            awayScore > homeScore -> {
                away.alpha = 1.0f
                home.alpha = 0.6f
            }
            else -> {
                away.alpha = 1.0f
                home.alpha = 1.0f
            }
        }
    }

    /**
     * A null logo path hides that image with GONE, but the load is still issued for both sides.
     */
    private fun initTeamLogo(match: T) {
        val awayTeamLogoUrl: String? = ImageUtils.getLogoTeamPath(match.awayTeam)
        val homeTeamLogoUrl: String? = ImageUtils.getLogoTeamPath(match.homeTeam)

        val awayTeamLogo = findViewById<ImageView>(R.id.awayTeamLogo)
        val homeTeamLogo = findViewById<ImageView>(R.id.homeTeamLogo)

        awayTeamLogo.visibility = if (awayTeamLogoUrl != null) VISIBLE else GONE
        homeTeamLogo.visibility = if (homeTeamLogoUrl != null) VISIBLE else GONE

        Picasso.get().load(awayTeamLogoUrl).into(awayTeamLogo)
        Picasso.get().load(homeTeamLogoUrl).into(homeTeamLogo)
    }

    open fun initTeamName(match: T) {
        // A null short name falls back to an empty string.
        findViewById<TextView>(R.id.awayTeamName).text = DalnolinUtils.getShortTeamName(match.awayTeam?.name, context) ?: ""
        findViewById<TextView>(R.id.homeTeamName).text = DalnolinUtils.getShortTeamName(match.homeTeam?.name, context) ?: ""
    }

    /**
     * Open so subclasses can format the time differently; InfoPlayoffScoreView uses it only when a
     * broadcast network is present.
     */
    open fun matchTime(match: T): String = DalnolinUtils.getMatchDateTime(match)

}

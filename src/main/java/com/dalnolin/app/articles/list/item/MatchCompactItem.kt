/*
 * Renders one match as a compact card in a Groupie list, choosing colors and texts from the match
 * state. bind first resets colors, alpha and the live indicator. The first matching state among
 * past, live, future and rescheduled then sets the score and status texts. Team logos are loaded
 * last and hidden when no path exists. For past and live matches, getFormatScore builds the score
 * text and dims the losing side with a span.
 */
package com.dalnolin.app.articles.list.item

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemMatchCompactBinding
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.model.entities.NFLMatch
import com.dalnolin.model.property.League
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.getCompatColor
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class MatchCompactItem(
    val league: League,
    val matchWrap: MatchWrap<Match>
) : BindableItem<ItemMatchCompactBinding>() {
    /**
     * Read once from the wrapper; bind uses this field, while getFormatScore reads matchWrap.match
     * directly.
     */
    val match: Match = matchWrap.match

    /**
     * A stable id taken from the wrapper lets the adapter recognise the same match across list
     * updates.
     */
    override fun getId() = matchWrap.id.toLong()

    override fun getLayout() = R.layout.item_match_compact

    override fun initializeViewBinding(view: View) =
        ItemMatchCompactBinding.bind(view)

    override fun bind(viewBinding: ItemMatchCompactBinding, position: Int) {
        val context = viewBinding.root.context
        // Live matches get a white card. Every other state uses the home team's awayTeamColor, or
        // 0 when the team or its color is null.
        viewBinding.cardView.setCardBackgroundColor(
            if (DalnolinUtils.isLive(match)) Color.WHITE else match.homeTeam?.awayTeamColor
                ?: 0
        )
        // Item views are recycled, so these defaults are reset on every bind; the live branch
        // below overrides them with black text and full alpha.
        viewBinding.scoreText.setTextColor(Color.WHITE)
        viewBinding.statusText.apply {
            alpha = 0.65f
            setTextColor(Color.WHITE)
        }
        viewBinding.liveIndicator.visibility = View.GONE
        // Only the first true condition runs, so a match that is both past and live is shown as
        // past.
        when {
            DalnolinUtils.isPast(match) -> {
                viewBinding.scoreText.text = getFormatScore(
                    context.getCompatColor(
                        R.color.white65
                    )
                )
                viewBinding.statusText.text = "FINAL"
            }
            DalnolinUtils.isLive(match) -> {
                viewBinding.scoreText.setTextColor(Color.BLACK)
                viewBinding.statusText.apply {
                    setTextColor(Color.BLACK)
                    alpha = 1f
                }
                viewBinding.scoreText.text = getFormatScore(
                    context.getCompatColor(
                        R.color.gray1
                    )
                )
                viewBinding.statusText.text = "LIVE"
                viewBinding.liveIndicator.visibility = View.VISIBLE
            }
            DalnolinUtils.isFuture(match) -> {
                viewBinding.scoreText.text = DalnolinUtils.getMatchDateTime(match)
                viewBinding.statusText.text =
                    DalnolinUtils.getScoresTitle(
                        context,
                        match.dateTime.toLocalDate()
                    )
            }
            // Rescheduled matches show the raw score with nulls as 0, plus a title for the league.
            // MLB and NFL also need the matching subclass; otherwise the status is empty.
            DalnolinUtils.isRescheduled(match) -> viewBinding.apply {
                scoreText.text =
                    "${match.awayTeamGameScore ?: 0} : ${match.homeTeamGameScore ?: 0}"
                statusText.text = when {
                    league == League.NBA -> DalnolinUtils.getNBAScoresTitle(match)
                    league == League.MLB && match is MLBMatch -> DalnolinUtils.getMLBScoresTitle(
                        match
                    )
                    league == League.NFL && match is NFLMatch -> DalnolinUtils.getNFLScoresTitle(
                        match
                    )
                    else -> ""
                }
            }
        }

        val awayLogoPath: String? = ImageUtils.getLogoTeamPath(match.awayTeam)
        val homeLogoPath: String? = ImageUtils.getLogoTeamPath(match.homeTeam)

        // A logo view is hidden when no path is found for its team.
        viewBinding.awayTeam.visibility = if (awayLogoPath != null) View.VISIBLE else View.GONE
        viewBinding.homeTeam.visibility = if (homeLogoPath != null) View.VISIBLE else View.GONE

        Picasso.get().load(awayLogoPath).into(viewBinding.awayTeam)
        Picasso.get().load(homeLogoPath).into(viewBinding.homeTeam)
    }

    /**
     * Builds "away : home" with null scores as 0 and paints the losing side in loseColor. Example:
     * away 3, home 1 gives "3 : 1" with the colon at index 2; away wins, so indices 2 to 5 (": 1")
     * are colored. With away 1, home 3, indices 0 to 2 ("1 ") are colored. A tie adds no span.
     */
    private fun getFormatScore(loseColor: Int): SpannableString {
        val awayTeamWin =
            (matchWrap.match.awayTeamGameScore
                ?: 0) > (matchWrap.match.homeTeamGameScore
                ?: 0)
        return SpannableString("${matchWrap.match.awayTeamGameScore ?: 0} : ${matchWrap.match.homeTeamGameScore ?: 0}").apply {
            if ((matchWrap.match.awayTeamGameScore ?: 0) != (matchWrap.match.homeTeamGameScore ?: 0)) {
                setSpan(
                    ForegroundColorSpan(
                        loseColor
                    ),
                    if (awayTeamWin) indexOf(":") else 0,
                    if (awayTeamWin) length else indexOf(":"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}

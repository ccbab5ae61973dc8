/*
 * Live NFL info view that extends the quarter-based live layout with a ball icon beside the team
 * in possession and a drive line below a divider. Each handleMatchWrap call lets the parent bind
 * the match first, then rewrites the drive line from the same match.
 */
package com.dalnolin.app.scores.widget.info.nfl

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalnolin.R
import com.dalnolin.app.scores.widget.info.InfoQuarterLiveScoreView
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.entities.NFLMatch
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.PrettyNumberFormatter

class InfoNFLLiveScoreView(context: Context) : InfoQuarterLiveScoreView<NFLMatch>(context) {
    /**
     * Drive-situation line; its top padding of MeasureUtils.px(14f) keeps it off the divider above
     * it.
     */
    private val additionalTextView = TextView(context).apply {
        setPadding(0, MeasureUtils.px(14f), 0, 0)
        textSize = 12f
    }

    /**
     * Divider and drive line are appended after the inherited children, so they sit at the bottom
     * of the view in this order.
     */
    init {
        val divider = View(context).apply {
            layoutParams = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MeasureUtils.px(1f)).apply {
                setMargins(0, MeasureUtils.px(14f), 0, 0)
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.white65))
        }

        addView(divider)
        addView(additionalTextView)
    }

    override fun handleMatchWrap(matchWrap: MatchWrap<NFLMatch>) {
        // Parent binding runs first; the drive line is then set from the same match, so it follows
        // every update.
        super.handleMatchWrap(matchWrap)
        additionalTextView.text = getAdditionalProgressText(matchWrap.match)
    }

    override fun initTeamName(match: NFLMatch) {
        // The ball shows when ballPossession equals that team's alias; a name with no short form
        // falls back to an empty string, leaving just the two spaces.
        binding.awayTeamName.setText(formTeamName(DalnolinUtils.getShortTeamName(match.awayTeam?.name, context) ?: "", match.ballPossession == match.awayTeam?.alias), TextView.BufferType.SPANNABLE)
        binding.homeTeamName.setText(formTeamName(DalnolinUtils.getShortTeamName(match.homeTeam?.name, context) ?: "", match.ballPossession == match.homeTeam?.alias), TextView.BufferType.SPANNABLE)
    }

    // The last of the two trailing spaces is replaced by the ball icon for the team in possession
    private fun formTeamName(name: String, showBall: Boolean): Spannable {
        val title = SpannableString(name + "  ")
        if (showBall) {
            // The span covers only the final character, so the name and the first space stay plain
            // text.
            title.setSpan(ImageSpan(context, R.drawable.ic_nfl_ball_possession, DynamicDrawableSpan.ALIGN_BASELINE), title.length - 1, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return title
    }

    private fun getAdditionalProgressText(match: NFLMatch): String {
        val builder = StringBuilder()

        // With quarter 0 or the clock at "00:00" or ":00", the line is only "--".
        if (match.quarter == 0 || match.time == "00:00" || match.time == ":00") {
            builder.append("--")
        } else {
            // Builds "<down> and <yfd>, <side> <yards>", e.g. down 3, yfd 7, side "NE", yards 25
            // gives the formatted 3 followed by " and 7, NE 25"; any missing number becomes "--".
            val down = match.down
            builder.append(if (down != null) PrettyNumberFormatter.FORMAT.format(match.down) else "--")
            builder.append(" and ")

            val yfd = match.yfd
            builder.append(yfd ?: "--").append(", ")

            // A null side leaves an empty string, so the text after the comma starts with two
            // spaces.
            builder.append(match.side ?: "").append(" ").append(match.yards ?: "--")
        }

        return builder.toString()
    }

    /**
     * The clock label is the NFL scores title for every live match.
     */
    override fun matchTime(match: NFLMatch): String {
        return DalnolinUtils.getNFLScoresTitle(match)
    }
}

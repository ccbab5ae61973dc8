/*
 * Binds one league stat value to a list row. The row shows the player name split over two lines,
 * the value formatted by sport and stat type, and either a team logo on a tinted background or an
 * empty alias. Typefaces and the row click handler are set once per holder. update is called on
 * every bind, and setNumber sets the row's number separately. A row click passes the currently
 * bound model to the listener supplied through setListener, if any.
 */
package com.dalnolin.app.leaguestats.widget

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemLeagueStatsBinding
import com.dalnolin.model.base.LeagueStatsValue
import com.dalnolin.model.entities.MLBLeagueStatsValue
import com.dalnolin.model.entities.NFLLeagueStatsValue
import com.dalnolin.model.property.LeagueStatsTypeEnum
import com.dalnolin.util.ColorUtils
import com.dalnolin.util.ImageUtils
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

@StabilityInferred(parameters = 0)
class ItemLeagueStatsViewHolder(
    parent: ViewGroup?
) : BaseViewHolder<LeagueStatsValue<*>, ItemLeagueStatsBinding, BaseClickAction>(
    parent,
    R.layout.item_league_stats
) {

    /**
     * Stays null until setListener is called; clicks are ignored while it is null.
     */
    private var listener: OnLeagueStatValueClickListener? = null

    init {
        // The click handler reads model when the click happens, so it reports whatever stat was
        // bound most recently, not the one present at construction.
        with(binding!!) {
            playerName.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL))
            number.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL))
            root.setOnClickListener {
                if (listener != null && model != null) {
                    listener?.onLeagueStatValueClick(model)
                }
            }
        }
    }

    fun setListener(listener: OnLeagueStatValueClickListener?) {
        this.listener = listener
    }

    override fun update(
        binding: ItemLeagueStatsBinding?,
        stat: LeagueStatsValue<*>?
    ) {
        if (binding != null && stat != null) {
            // Only the first space becomes a line break, e.g. "First Middle Last" shows as "First"
            // over "Middle Last".
            binding.playerName.text = stat.player.name.replaceFirst(" ".toRegex(), "\n")


            // This check comes before the MLB type checks, so any whole-number MLB value other than
            // batting or earned run average shows as an integer (12.0 gives "12").
            if (stat.value.toInt().toDouble() - stat.value == 0.0 && stat is MLBLeagueStatsValue
                && (stat as MLBLeagueStatsValue).leagueStatsType.type != LeagueStatsTypeEnum.BATTING_AVERAGE
                && (stat as MLBLeagueStatsValue).leagueStatsType.type != LeagueStatsTypeEnum.EARNED_RUN_AVERAGE) {
                binding.value.text = String.format("%d", stat.value.toInt())
            } else if (stat is MLBLeagueStatsValue && (stat as MLBLeagueStatsValue).leagueStatsType.type == LeagueStatsTypeEnum.BATTING_AVERAGE) {
                // The pattern has no integer digit, so a leading zero is dropped: 0.3127 gives
                // ".313" and 1.0 gives "1.000". The comma swap covers locales whose decimal
                // separator is a comma.
                binding.value.text = DecimalFormat(".000").format(stat.value).replace(",".toRegex(), ".")
            } else if (stat is MLBLeagueStatsValue && (stat as MLBLeagueStatsValue).leagueStatsType.type == LeagueStatsTypeEnum.EARNED_RUN_AVERAGE) {
                // Two fixed decimals, e.g. 3.456 gives "3.46" and a whole 4.0 still gives "4.00",
                // because the earlier integer branch excludes this type.
                binding.value.text = DecimalFormat("0.00").format(stat.value).replace(",".toRegex(), ".")
            } else if (stat is NFLLeagueStatsValue) {
                // Rounded to a whole number, e.g. 12.6 gives "13".
                binding.value.text = DecimalFormat("0").format(stat.value).replace(",".toRegex(), ".")
            } else {
                // Any remaining stat gets one decimal, e.g. 27.34 gives "27.3". String.format uses
                // the default locale, hence the comma replacement.
                binding.value.text = String.format("%.1f", stat.value).replace(",".toRegex(), ".")
            }

            val team = stat.team
            val alias: String
            val backgroundColor: Int
            // With no team, the alias view stays visible but empty and the logo is hidden.
            // backgroundColor -1 is the ARGB int for opaque white, and it feeds both the text
            // color and the tint below.
            if (team == null) {
                alias = ""
                binding.teamAlias.visibility = View.VISIBLE
                binding.teamLogo.visibility = View.GONE
                backgroundColor = -1
            } else {
                binding.teamAlias.visibility = View.GONE
                binding.teamLogo.visibility = View.VISIBLE
                alias = team.alias
                backgroundColor = ColorUtils.getBackgroundForNBA(team)
                // Picasso loads the logo asynchronously into the view.
                Picasso.get()
                    .load(ImageUtils.getLogoTeamPath(team))
                    .into(binding.teamLogo)
            }
            binding.teamAlias.text = alias
            binding.teamAlias.setTextColor(getTextColor(backgroundColor))
            // With SRC mode, every drawn pixel of the wrap background takes exactly
            // backgroundColor, replacing the drawable's own color.
            binding.logoWrap.background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC)
        }
    }

    /**
     * update does not set this field, so callers set the number on each bind. binding!! throws if
     * the holder has no binding.
     */
    fun setNumber(number: Int) {
        binding!!.number.text = number.toString()
    }

    /**
     * Called only with a non-null model, because the click handler checks model first.
     */
    interface OnLeagueStatValueClickListener {
        fun onLeagueStatValueClick(leagueStatsValue: LeagueStatsValue<*>?)
    }
}

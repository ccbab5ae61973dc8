/*
 * Renders one row that compares a home and an away number for a match, using Groupie view binding.
 * The label string decides how both numbers are formatted, the larger number is shown in bold, and
 * two team-coloured bars share the row's width in proportion to each side's value.
 */
package com.dalnolin.app.match.matchup.items

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dalnolin.R
import com.dalnolin.databinding.ItemTeamsComparisonBinding
import com.dalnolin.model.base.Match
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.text.DecimalFormat
import kotlin.math.roundToInt

class TeamsComparionGroupieItem(private val match: Match, private val homeTeamValue: Double, private val awayTeamValue: Double, private val label: Int) :
    BindableItem<ItemTeamsComparisonBinding>() {

    /**
     * The label's string resource id doubles as the item id, so two rows with the same label in
     * one list would share an id.
     */
    override fun getId(): Long = label.toLong()

    override fun initializeViewBinding(view: View): ItemTeamsComparisonBinding {
        return ItemTeamsComparisonBinding.bind(view)
    }

    override fun bind(viewHolder: GroupieViewHolder<ItemTeamsComparisonBinding>, position: Int, payloads: MutableList<Any>, onItemClickListener: OnItemClickListener?, onItemLongClickListener: OnItemLongClickListener?) {
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)

    }

    override fun bind(binding: ItemTeamsComparisonBinding, position: Int) {

        // When a team is missing, the away bar falls back to white and the home bar to black.
        val awayTeamColor = match.awayTeam?.awayTeamColor ?: Color.WHITE
        val homeTeamColor = match.homeTeam?.homeTeamColor ?: Color.BLACK

        binding.away.background = binding.away.background.apply { setTint(awayTeamColor) }
        binding.home.background = binding.home.background.apply { setTint(homeTeamColor) }

        binding.label.text = binding.root.context.getString(label)

        // A label ending in "%" means the values are fractions, so 0.456 is shown as 46; any other
        // label shows one decimal place.
        if (binding.label.text.endsWith("%")) {
            binding.homeTeamValue.text = (homeTeamValue * 100).roundToInt().toString()
            binding.awayTeamValue.text = (awayTeamValue * 100).roundToInt().toString()
        } else {
            // The comma is replaced because DecimalFormat follows the device locale, where 3.5 may
            // come out as "3,5".
            binding.homeTeamValue.text = DecimalFormat("0.0").format(homeTeamValue).replace(",", ".")
            binding.awayTeamValue.text = DecimalFormat("0.0").format(awayTeamValue).replace(",", ".")
        }

        // Both tests use >=, so equal values bold both numbers.
        binding.homeTeamValue.typeface = if (homeTeamValue >= awayTeamValue) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.awayTeamValue.typeface = if (awayTeamValue >= homeTeamValue) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        // This is the home share of the total: 60 and 40 give 60. If both values are 0, the bars
        // are split evenly.
        val weight = if (awayTeamValue + homeTeamValue == 0.0) 50f else (homeTeamValue / (awayTeamValue + homeTeamValue) * 100).toFloat()

        // Copying the current params keeps the bar's width and height and changes only its weight.
        // The two weights always add up to 100.
        binding.home.layoutParams = LinearLayout.LayoutParams(binding.home.layoutParams).also {
            it.weight = weight
        }
        binding.away.layoutParams = LinearLayout.LayoutParams(binding.away.layoutParams).also {
            it.weight = 100 - weight
            // The away bar's end margin is copied across explicitly from its previous params.
            it.marginEnd = (binding.away.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        }
    }

    override fun getLayout(): Int = R.layout.item_teams_comparison
}

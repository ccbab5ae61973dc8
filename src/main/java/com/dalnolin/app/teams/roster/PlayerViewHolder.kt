/*
 * Binds one roster row. It shows a player's name, position and jersey number, and tints the number
 * and its card border with the team's away color. Row clicks pass the bound profile to the
 * listener supplied by RosterAdapter.
 */
package com.dalnolin.app.teams.roster

import android.view.ViewGroup
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemRosterBinding
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.util.MeasureUtils

class PlayerViewHolder(
        view: ViewGroup,
        private val playerClickListener: ((PlayerProfile) -> Unit)
) : BaseViewHolder<PlayerProfile, ItemRosterBinding, BaseClickAction>(view, R.layout.item_roster) {

    init {
        itemView.setOnClickListener {
            // Clicks that arrive while no model is bound are dropped.
            model?.let { playerClickListener(it) }
        }
    }

    override fun update(binding: ItemRosterBinding?, item: PlayerProfile?) {
        // When the item is missing, the row is blanked so a recycled view does not keep showing
        // the previous player.
        if (binding == null || item == null) {
            binding?.apply {
                playerName.text = ""
                playerPosition.text = ""
                playerJerseyNumberValue.text = "0"
            }
            return
        }
        // awayTeamColor must be set at this point, because a null throws here.
        item.team.awayTeamColor!!.apply {
            binding.playerJerseyNumberBorder.let {
                it.setCardBackgroundColor(this)
                it.radius = MeasureUtils.px(44f).toFloat()
            }
            binding.playerJerseyNumberValue.setTextColor(this)
        }
        if (item.jerseyNumber != null) {
            binding.playerJerseyNumberValue.text = item.jerseyNumber.toString()
        } else {
            binding.playerJerseyNumberValue.text = "0"
        }
        binding.playerName.text = item.fullName
        binding.playerPosition.text = item.primaryPosition
    }
}

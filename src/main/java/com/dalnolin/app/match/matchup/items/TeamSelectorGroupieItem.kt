/*
 * Lets the user choose between the two teams of a match and keeps the choice in selectedTeamId.
 * The two-argument bind fills the button labels. The full bind overload adds a checked-change
 * listener that records the chosen team's server id and reports the choice through Groupie's item
 * click listener, so callers can read selectedTeamId from the clicked item.
 */
package com.dalnolin.app.match.matchup.items

import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemTeamSelectorBinding
import com.dalnolin.model.base.Match
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class TeamSelectorGroupieItem(
        val match: Match,
        var selectedTeamId: String
) : BindableItem<ItemTeamSelectorBinding>() {

    override fun getId(): Long = match.id.toLong()

    override fun initializeViewBinding(view: View): ItemTeamSelectorBinding = ItemTeamSelectorBinding.bind(view)

    override fun bind(
            viewHolder: GroupieViewHolder<ItemTeamSelectorBinding>,
            position: Int,
            payloads: MutableList<Any>,
            onItemClickListener: OnItemClickListener?,
            onItemLongClickListener: OnItemLongClickListener?
    ) {
        // super.bind runs first so Groupie's normal binding is done before the listener is
        // attached.
        super.bind(viewHolder,
                position,
                payloads,
                onItemClickListener,
                onItemLongClickListener)

        viewHolder.binding.chooserLayout.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.awayTeam -> {
                    // A missing team or server id stores an empty string. The click is still
                    // forwarded, with the tapped button as the view, and without a click listener
                    // only selectedTeamId changes.
                    selectedTeamId = match.awayTeam?.serverId ?: ""
                    onItemClickListener?.onItemClick(this, viewHolder.binding.awayTeam)
                }
                R.id.homeTeam -> {
                    selectedTeamId = match.homeTeam?.serverId ?: ""
                    onItemClickListener?.onItemClick(this, viewHolder.binding.homeTeam)
                }
            }
        }
    }

    override fun bind(viewBinding: ItemTeamSelectorBinding, position: Int) {
        viewBinding.awayTeam.text = match.awayTeam?.name ?: ""
        viewBinding.homeTeam.text = match.homeTeam?.name ?: ""
    }

    override fun getLayout(): Int = R.layout.item_team_selector
}

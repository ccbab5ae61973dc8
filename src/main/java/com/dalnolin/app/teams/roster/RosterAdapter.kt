/*
 * Extends BaseListAdapter with an optional share footer placed after the players. The footer flag
 * adds one to the count, gives the last position its own view type and keeps that row out of
 * divider drawing. onCreateViewHolder then builds either the footer or a player holder depending
 * on that type.
 */
package com.dalnolin.app.teams.roster

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.profile.history.bets.DividerAdapter
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.databinding.LayoutShareTeamBinding
import com.dalnolin.model.base.PlayerProfile

class RosterAdapter(
        private val playerClickListener: ((PlayerProfile) -> Unit),
        private val shareClick: () -> Unit
) : BaseListAdapter<PlayerProfile, BaseClickAction>(), DividerAdapter {

    private var footer: Boolean = false

    var numberColor: Int = Color.WHITE
        set(value) {
            if (value == field) return
            field = value
            // Any real change rebinds every row at once, so assigning the same color again is
            // skipped.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return super.getItemCount() + (if (footer) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 players and the footer on, itemCount is 6 and position 5 is the footer.
        if (footer && position == itemCount - 1) {
            return FOOTER
        }
        return super.getItemViewType(position)
    }

    override fun showDivider(position: Int): Boolean {
        // Skips the last player and the footer. For example, 5 players with the footer give
        // itemCount 6, so only positions 0 to 3 get a divider.
        return position < itemCount - (if (footer) 2 else 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == FOOTER) {
                object : RecyclerView.ViewHolder(LayoutShareTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
                    init {
                        itemView.setOnClickListener {
                            shareClick()
                        }
                    }
                }
            } else {
                PlayerViewHolder(parent, playerClickListener)
            }

    companion object {
        // View type of the share footer row
        private const val FOOTER = Int.MAX_VALUE
    }
}

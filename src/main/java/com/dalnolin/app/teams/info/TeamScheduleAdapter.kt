/*
 * Lists a team's calendar entries, building a ScheduleViewHolder for each row with the team's
 * server id, and can add one empty-state row.
 */
package com.dalnolin.app.teams.info

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.profile.history.bets.DividerAdapter
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.model.base.TeamCalendar

class TeamScheduleAdapter(private val teamServerId: String) : BaseListAdapter<TeamCalendar, BaseClickAction>(),
    DividerAdapter {

    var showEmptyView: Boolean = false
        set(value) {
            // Skipping an unchanged value avoids a needless full refresh.
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    override fun showDivider(position: Int): Boolean {
        // Every row but the last gets a divider; with three entries plus the empty row the count
        // is 4, so positions 0 to 2 have one.
        return position < itemCount - 1
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if(showEmptyView) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The empty row takes position 0 whenever the flag is set.
        if (position == 0 && showEmptyView) return EMPTY_VIEW
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == EMPTY_VIEW) {
            return EmptyViewHolder.create(parent)
        }
        return ScheduleViewHolder(parent, teamServerId)
    }

    companion object {
        private const val EMPTY_VIEW = Int.MAX_VALUE
    }
}

/*
 * Builds the rows of a sectioned team list: section headers are styled text views, and team rows
 * show a logo, a name and a following marker. Which position holds which row type, and the team at
 * each position, come from TeamsSectionsAdapter. This class builds and fills the views and answers
 * the divider rule for DividerAdapter.
 */
package com.dalnolin.app.teams.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnolin.R
import com.dalnolin.app.profile.history.bets.DividerAdapter
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.app.widget.TextView
import com.dalnolin.databinding.ItemTeamBinding
import com.dalnolin.model.entities.Team
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.MeasureUtils
import com.squareup.picasso.Picasso

class TeamBottomSectionAdapter : TeamsSectionsAdapter(), DividerAdapter {
    override fun createEventViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            TeamViewHolder.create(parent)

    override fun createSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.header_team_division, parent, false) as TextView
        view.isAllCaps = true
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 0)
        }
        view.setTextSize(14f)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.black_40))
        // Horizontal padding uses the dialog padding dimen, and the bottom padding keeps the
        // layout's own value.
        view.setPadding(view.resources.getDimensionPixelOffset(R.dimen.default_bottom_dialog_padding), MeasureUtils.px(24f), view.resources.getDimensionPixelOffset(R.dimen.default_bottom_dialog_padding), view.paddingBottom)

        // A header needs no binding, so a bare holder is enough.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun showDivider(position: Int): Boolean {
        // Position 0 always gets a divider, and the last position never does unless it is also
        // position 0. Elsewhere, a row of type 1 followed by one of type 0 gets none. For example,
        // with types 0,1,1,0,1, position 1 is true, position 2 false and position 4 false.
        return (position == 0) || (position != itemCount - 1 && !(getItemViewType(position) == 1 && getItemViewType(position + 1) == 0))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is TeamViewHolder) {
            // After super, only team rows are filled here; header holders are left as they are.
            holder.setModel(getTeam(position))
        }
    }

    class TeamViewHolder(parent: ViewGroup) : BaseViewHolder<Team, ItemTeamBinding, TeamClickAction>(parent, R.layout.item_team) {

        init {
            itemView.setOnClickListener { clickAction(TeamClickAction.CLICK) }
        }

        override fun update(binding: ItemTeamBinding, team: Team) {
            Picasso.get().load(ImageUtils.getLogoTeamPath(team)).into(this.binding.teamLogo)
            this.binding.teamName.text = team.name
            // GONE rather than INVISIBLE, so unfollowed rows leave no empty space for the marker.
            this.binding.followTv.visibility = if (team.following) View.VISIBLE else View.GONE
        }

        companion object {
            fun create(parent: ViewGroup): RecyclerView.ViewHolder = TeamViewHolder(parent)
        }
    }
}

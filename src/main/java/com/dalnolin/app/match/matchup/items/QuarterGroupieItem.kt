/*
 * Hosts a league-specific quarter statistics view inside an otherwise empty FrameLayout row.
 * createViewHolder picks the view class from the league, wires the team click listener and adds
 * the view as the row's only child. bind later finds it again as child zero and hands it the match
 * wrapper, so bind depends on createViewHolder having inserted the view first.
 */
package com.dalnolin.app.match.matchup.items

import android.view.View
import android.widget.FrameLayout
import com.dalnolin.R
import com.dalnolin.app.base.OnTeamClickListener
import com.dalnolin.app.match.widget.base.QuarterStatsView
import com.dalnolin.app.match.widget.mlb.MLBQuarterStatsView
import com.dalnolin.app.match.widget.nba.NBAQuarterStatsView
import com.dalnolin.app.match.widget.nfl.NFLQuarterStatsView
import com.dalnolin.app.match.widget.olympic.OlympicQuarterStatsView
import com.dalnolin.databinding.ItemEmptyBinding
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.model.property.League
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class QuarterGroupieItem(
        val wrap: MatchWrap<*>,
        val league: League,
        private val onTeamClickListener: OnTeamClickListener
) : BindableItem<ItemEmptyBinding>() {

    /**
     * The id comes from the league's ordinal, so ids stay distinct only while each league appears
     * at most once in a list.
     */
    override fun getId(): Long = league.ordinal.toLong()

    override fun initializeViewBinding(view: View): ItemEmptyBinding = ItemEmptyBinding.bind(view)

    override fun bind(viewBinding: ItemEmptyBinding, position: Int) {
        // The wrapper's type argument is erased at this point, so the cast relies on the wrapper
        // matching the view chosen for the same league.
        @Suppress("UNCHECKED_CAST")
        (viewBinding.root.getChildAt(0) as QuarterStatsView<Match>).setModel(wrap as MatchWrap<Match>)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemEmptyBinding> {
        // Because this when yields a value, it must cover every League constant, and a new league
        // needs its own branch here.
        val view: QuarterStatsView<*> = when (league) {
            League.NBA -> NBAQuarterStatsView(itemView.context)
            League.MLB -> MLBQuarterStatsView(itemView.context)
            League.NFL -> NFLQuarterStatsView(itemView.context)
            League.OLYMPIC -> OlympicQuarterStatsView(itemView.context)
        }
        view.setTeamClickListener(onTeamClickListener)
        (itemView as FrameLayout).addView(view)
        return super.createViewHolder(itemView)
    }

    override fun getLayout(): Int = R.layout.item_empty
}

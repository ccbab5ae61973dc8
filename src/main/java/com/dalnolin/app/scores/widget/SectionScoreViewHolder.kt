/*
 * Binds a section header row in the scores list, titling it for the user's own teams or for all
 * teams, and reports taps on the teams icon as ScoreClickAction.TEAMS.
 */
package com.dalnolin.app.scores.widget

import android.view.ViewGroup
import com.dalnolin.R
import com.dalnolin.app.scores.ScoreClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemScoreSectionBinding
import com.dalnolin.model.MatchWrap

class SectionScoreViewHolder(parent: ViewGroup) : BaseViewHolder<MatchWrap<*>, ItemScoreSectionBinding,
        ScoreClickAction>(parent, R.layout.item_score_section) {

    init {
        binding.iconTeams.setOnClickListener { clickAction(ScoreClickAction.TEAMS) }
    }

    override fun update(binding: ItemScoreSectionBinding, item: MatchWrap<*>) {
        // Any other section type leaves the title with whatever text it already holds.
        when(item.sectionType) {
            MatchWrap.SectionType.MY_TEAMS -> binding.title.setText(R.string.my_teams)
            MatchWrap.SectionType.ALL_TEAMS -> binding.title.setText(R.string.all_teams)
            else -> {}
        }
    }
}

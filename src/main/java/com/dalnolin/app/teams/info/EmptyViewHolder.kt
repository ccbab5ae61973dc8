/*
 * Shows the empty state of the team schedule list with a no-games message and a league icon taken
 * from the current league in Prefs. MLB and NFL get their own icons, and every other league,
 * OLYMPIC included, falls back to the NBA icon.
 */
package com.dalnolin.app.teams.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.databinding.ViewEmptyBinding
import com.dalnolin.model.property.League
import com.dalnolin.util.Prefs

class EmptyViewHolder(binding: ViewEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.visibility = View.VISIBLE
        binding.textView.text = itemView.resources.getString(R.string.label_no_games_calendar)
        binding.leagueIcon.setImageResource(when (Prefs.get().currentLeague) {
            League.MLB -> R.drawable.ic_mlb
            League.NFL -> R.drawable.ic_nfl
            else -> R.drawable.ic_nba
        })
    }

    companion object {

        @JvmStatic
        fun create(viewGroup: ViewGroup): EmptyViewHolder {
            val binding = ViewEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

            return EmptyViewHolder(binding)
        }
    }
}

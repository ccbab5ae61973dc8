/*
 * Shows one team as a clickable Groupie row with its logo, loaded by Picasso, and its name. The
 * item id is the hash of serverId, so items for teams with equal serverIds get equal ids.
 */
package com.dalnolin.app.profile

import android.view.View

import com.dalnolin.R
import com.dalnolin.databinding.ItemProfileFavoriteTeamBinding
import com.dalnolin.model.entities.Team
import com.dalnolin.util.ImageUtils
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FavoriteTeamViewItem(val team: Team, val onItemClicked: () -> Unit) :
    BindableItem<ItemProfileFavoriteTeamBinding>(
        team.serverId.hashCode().toLong()
    ) {

    override fun bind(binding: ItemProfileFavoriteTeamBinding, position: Int) {
        // The listener is set again on every bind, so a reused view calls this item's callback
        // rather than a previous item's.
        binding.root.setOnClickListener {
            onItemClicked()
        }
        Picasso.get()
            .load(ImageUtils.getLogoTeamPath(team))
            .into(binding.teamLogo)
        binding.teamName.text = team.name
    }

    override fun getLayout(): Int = R.layout.item_profile_favorite_team

    override fun initializeViewBinding(view: View): ItemProfileFavoriteTeamBinding {
        return ItemProfileFavoriteTeamBinding.bind(view)
    }

}

/*
 * Header for one match that shows the away and home team logos, loaded with Picasso from paths
 * built by ImageUtils. Identity and content equality both rest on the match id alone.
 */
package com.dalnolin.app.match.matchup.items

import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemPointDifferenceHeaderBinding
import com.dalnolin.model.base.Match
import com.dalnolin.util.ImageUtils
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class PointDifferenceHeaderItem(val match: Match) : BindableItem<ItemPointDifferenceHeaderBinding>() {

    override fun getId(): Long = match.id.toLong()

    /**
     * Content equality compares only match ids, just as getId does, so a diff does not rebind this
     * header when a Match with the same id changes.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PointDifferenceHeaderItem && other.match.id == match.id
    }

    override fun bind(viewBinding: ItemPointDifferenceHeaderBinding, position: Int) {
        Picasso.get().load(ImageUtils.getLogoTeamPath(match.awayTeam)).into(viewBinding.awayTeamLogo)
        Picasso.get().load(ImageUtils.getLogoTeamPath(match.homeTeam)).into(viewBinding.homeTeamLogo)
    }

    override fun getLayout(): Int = R.layout.item_point_difference_header

    override fun initializeViewBinding(view: View): ItemPointDifferenceHeaderBinding {
        return ItemPointDifferenceHeaderBinding.bind(view)
    }
}

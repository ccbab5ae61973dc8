/*
 * Shows one match-up by handing the whole model to a custom view, with an optional divider that
 * appears only when the constructor flag is set.
 */
package com.dalnolin.app.match.matchup.items

import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemMatchUpBinding
import com.dalnolin.model.base.MatchUp
import com.xwray.groupie.viewbinding.BindableItem

class MatchUpGroupieItem(private val matchUp: MatchUp, private val showDivider: Boolean = false) : BindableItem<ItemMatchUpBinding>() {

    override fun getId(): Long = matchUp.id.toLong()

    override fun bind(viewBinding: ItemMatchUpBinding, position: Int) {
        viewBinding.matchUpView.setModel(matchUp)
        // GONE rather than INVISIBLE, so a hidden divider takes no space; both states are set on
        // every bind because views are recycled.
        viewBinding.divider.root.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.item_match_up

    override fun initializeViewBinding(view: View): ItemMatchUpBinding {
        return ItemMatchUpBinding.bind(view)
    }
}

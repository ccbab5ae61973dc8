/*
 * Renders one player's injury row: the player's name, with the position appended in a dimmer
 * color, and a line joining practice status and injury description. A constructor flag picks a
 * light background fill or none. createViewHolder caps the name width once per view holder, and
 * bind fills in the texts each time the row shows an item.
 */
package com.dalnolin.app.match.matchup.items

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import com.dalnolin.R
import com.dalnolin.databinding.ItemInjuryMatchUpBinding
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.model.entities.player.PlayerInjury
import com.dalnolin.util.getCompatColor
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class InjuryGroupieItem(
        val player: PlayerProfile,
        private val injury: PlayerInjury,
        private val lightBackground: Boolean
) : BindableItem<ItemInjuryMatchUpBinding>() {

    /**
     * The id comes from the injury, not the player, so two injuries of one player are distinct
     * items.
     */
    override fun getId() = injury.id.toLong()

    override fun bind(viewBinding: ItemInjuryMatchUpBinding, position: Int) {
        with(viewBinding) {
            // The null branch matters because rows are recycled; without it, a view that once
            // showed a light item would keep its fill.
            root.background = if (lightBackground) {
                val color = root.context.getCompatColor(R.color.white3)
                ColorDrawable(color)
            } else {
                null
            }
            playerName.text = if (player.position.isNotBlank()) {
                val name = "${player.fullName}, ${player.position}"
                SpannableString(name).also {
                    val color = root.context.getCompatColor(R.color.white50)
                    // The span starts where the full name ends, so it tints only ", position": for
                    // name "A B" and position "C", "A B, C" is colored from index 3 to 6.
                    it.setSpan(ForegroundColorSpan(color), player.fullName.length, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                player.fullName
            }
            // Practice status comes first, and the separator is added only when both parts are
            // non-blank, so a blank status gives just the description and a blank description
            // gives just the status.
            val description = StringBuilder(this@InjuryGroupieItem.injury.practiceStatus)
            if (this@InjuryGroupieItem.injury.description.isNotBlank()) {
                if (description.isNotBlank()) description.append(", ")
                description.append(this@InjuryGroupieItem.injury.description)
            }
            // Inside with, the bare name injury is the binding's text view rather than the item's
            // field, which is why the lines above qualify the field with this@InjuryGroupieItem.
            injury.also { this.injury.text = description }
        }
    }

    override fun getLayout(): Int = R.layout.item_injury_match_up

    override fun initializeViewBinding(view: View): ItemInjuryMatchUpBinding {
        return ItemInjuryMatchUpBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemInjuryMatchUpBinding> {
        val viewHolder = super.createViewHolder(itemView)
        // System resources report the device display's metrics, so the cap follows screen width,
        // not the parent's: on a 1080-pixel-wide screen the name is limited to 648 pixels.
        val resources: Resources = Resources.getSystem()
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // Player name may take at most 60% of the screen width
        viewHolder.binding.playerName.maxWidth = (displayMetrics.widthPixels * 0.6).toInt()
        return viewHolder
    }
}

/*
 * Shows one statistical category comparing an away and a home player: avatars loaded with Picasso,
 * names, raw values, and two bars each filled to that player's share of the combined total.
 * createViewHolder installs the bar drawable once per view holder. The full bind first lets the
 * base class fill the content through the binding bind, then wires the avatar taps to the item
 * click listener.
 */
package com.dalnolin.app.match.matchup.items

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dalnolin.R
import com.dalnolin.app.match.matchup.FutureMatchUpPresenter
import com.dalnolin.databinding.ItemNbaPerformanceBinding
import com.dalnolin.util.DalnolinUtils
import com.squareup.picasso.Picasso
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.math.roundToInt

class NbaPerformanceGroupieItem(val leadersPerformance: FutureMatchUpPresenter.LeadersPerformance) : BindableItem<ItemNbaPerformanceBinding>() {

    override fun getId(): Long = leadersPerformance.id

    /**
     * Each avatar tap reports this item together with the tapped view, so a listener tells away
     * from home by the view it receives; with a null listener the taps do nothing. Listeners are
     * reset on every bind, replacing those left on a recycled row.
     */
    override fun bind(viewHolder: GroupieViewHolder<ItemNbaPerformanceBinding>, position: Int, payloads: MutableList<Any>, onItemClickListener: OnItemClickListener?, onItemLongClickListener: OnItemLongClickListener?) {
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        viewHolder.binding.awayPlayerLogo.setOnClickListener { onItemClickListener?.onItemClick(this, viewHolder.binding.awayPlayerLogo) }
        viewHolder.binding.homePlayerLogo.setOnClickListener { onItemClickListener?.onItemClick(this, viewHolder.binding.homePlayerLogo) }
    }

    override fun bind(viewBinding: ItemNbaPerformanceBinding, position: Int) {
        // Falls back to black when the away team is missing; only the away bar is tinted here,
        // while the home bar keeps the color of the drawable set in createViewHolder.
        val awayTeamColor = leadersPerformance.match.awayTeam?.awayTeamColor ?: Color.BLACK
        // Both bars are shares of this sum: away 30 and home 10 give 75 and 25. A total of zero
        // yields NaN, which is shown as an empty bar.
        val totalCount = leadersPerformance.params.awayValue + leadersPerformance.params.homeValue
        with(viewBinding) {
            category.text = leadersPerformance.params.type

            Picasso.get()
                    .load(DalnolinUtils.getPlayerAvatarUrl(leadersPerformance.awayPlayerId))
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(awayPlayerLogo)
            awayPlayerName.text = leadersPerformance.awayPlayerCompactName
            awayPlayerScore.text = leadersPerformance.params.awayValue.toString()
            awayPlayerProgress.progressTintList = ColorStateList.valueOf(awayTeamColor)
            // The percentage is rounded to the nearest integer: away 2 of a total of 3 gives
            // 66.67, shown as 67, and home gives 33.
            awayPlayerProgress.setProgressWithAnimation((leadersPerformance.params.awayValue / totalCount * 100).let { if (it.isNaN()) 0 else it.roundToInt() })

            Picasso.get()
                    .load(DalnolinUtils.getPlayerAvatarUrl(leadersPerformance.homePlayerId))
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(homePlayerLogo)
            homePlayerName.text = leadersPerformance.homePlayerCompactName
            homePlayerScore.text = leadersPerformance.params.homeValue.toString()

            homePlayerProgress.setProgressWithAnimation((leadersPerformance.params.homeValue / totalCount * 100).let { if (it.isNaN()) 0 else it.roundToInt() })
        }
    }

    override fun getLayout(): Int = R.layout.item_nba_performance

    override fun initializeViewBinding(view: View): ItemNbaPerformanceBinding {
        return ItemNbaPerformanceBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNbaPerformanceBinding> {
        val viewHolder = super.createViewHolder(itemView)
        // Set once when the holder is created rather than on every bind.
        viewHolder.binding.awayPlayerProgress.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.match_up_progress)
        viewHolder.binding.homePlayerProgress.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.match_up_progress)
        return viewHolder
    }

    private fun ProgressBar.setProgressWithAnimation(progress: Int) {
        // Skipping an equal value avoids restarting the animation when a row is rebound with the
        // same numbers; otherwise the bar animates over 400 ms from its current progress to the
        // new value.
        if (this.progress == progress) return
        ObjectAnimator.ofInt(this, "progress", progress).setDuration(400).start()
    }
}

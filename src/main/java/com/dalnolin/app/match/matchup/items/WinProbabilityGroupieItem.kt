/*
 * Shows a match's win-probability card. It turns the away team's moneyline into a pair of
 * percentages that add up to 100, animates a progress bar to the away share, loads both team logos
 * with Picasso and tints the badges. The click listener received in the Groupie bind call is
 * stored, so that taps on the betting button or either logo can be tracked and forwarded to it;
 * these taps are wired once per view holder in createViewHolder.
 */
package com.dalnolin.app.match.matchup.items

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.databinding.ItemWinProbabilityBinding
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.Betting
import com.dalnolin.util.ImageUtils
import com.squareup.picasso.Picasso
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.math.roundToInt

class WinProbabilityGroupieItem(private val betting: Betting? = null, val match: Match) : BindableItem<ItemWinProbabilityBinding>() {
    private var onItemClickListener: com.xwray.groupie.OnItemClickListener? = null


    override fun getId(): Long {
        return match.id.toLong()
    }

    override fun initializeViewBinding(view: View): ItemWinProbabilityBinding {
        return ItemWinProbabilityBinding.bind(view)
    }

    override fun bind(
        viewHolder: GroupieViewHolder<ItemWinProbabilityBinding>, position: Int, payloads: MutableList<Any>,
        onItemClickListener: OnItemClickListener?, onItemLongClickListener: OnItemLongClickListener?
    ) {
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        // Storing the listener is what lets the tap handler built in createViewHolder reach it.
        // Until a bind has happened it stays null, and taps do nothing.
        this.onItemClickListener = onItemClickListener
    }

    override fun bind(viewBinding: ItemWinProbabilityBinding, position: Int) {

        // The percentages and the bar animation are set before the logos and colours.
        handleBetting(viewBinding)

        //away team
        val awayTeamColor = match.awayTeam?.awayTeamColor ?: Color.BLACK
        Picasso.get().load(ImageUtils.getLogoTeamPath(match.awayTeam)).into(viewBinding.awayTeamLogo)
        viewBinding.awayTeamPercent.background.setColorFilter(awayTeamColor, PorterDuff.Mode.SRC_IN)


        //home team
        Picasso.get().load(ImageUtils.getLogoTeamPath(match.homeTeam)).into(viewBinding.homeTeamLogo)
        // The home badge is always tinted white, while the away badge takes the away team's
        // colour.
        viewBinding.homeTeamPercent.background.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)


        //progress bar
        viewBinding.progress.progressTintList = ColorStateList.valueOf(awayTeamColor)
    }

    private fun handleBetting(viewBinding: ItemWinProbabilityBinding) {
        val awayWinProbability: Int
        val awayMl = betting?.awayMl
        // If the moneyline is absent or NaN, both badges show the unknown text and the bar heads
        // to 50.
        if (awayMl == null || awayMl.isNaN()) {
            awayWinProbability = 50
            viewBinding.awayTeamPercent.setText(R.string.unknown_value)
            viewBinding.homeTeamPercent.setText(R.string.unknown_value)
        } else {
            when {
                awayMl > 0 -> {
                    // A positive moneyline gives 100/(line+100); for example, +150 gives 100/250 =
                    // 40%.
                    awayWinProbability = (100.0 / (awayMl + 100.0) * 100.0).roundToInt()
                }
                awayMl < 0 -> {
                    // A negative moneyline gives |line|/(|line|+100); for example, -200 gives
                    // 200/300, which rounds to 67%.
                    awayWinProbability = (-awayMl / (-awayMl + 100.0) * 100.0).roundToInt()
                }
                else -> {//awayMl == 0
                    awayWinProbability = 50
                }
            }
            // Home is the complement of away, so the two shown values always sum to 100.
            val homeWinProbability = 100 - awayWinProbability
            viewBinding.awayTeamPercent.text = String.format("%d%%", awayWinProbability)
            viewBinding.homeTeamPercent.text = String.format("%d%%", homeWinProbability)
        }

        // The bar only animates, over 400 ms from its current position, when the target differs.
        // Rebinding with the same value therefore leaves it still.
        if (viewBinding.progress.progress != awayWinProbability) {
            ObjectAnimator.ofInt(viewBinding.progress, "progress", awayWinProbability)?.apply {
                duration = 400
            }?.start()
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemWinProbabilityBinding> {
        return super.createViewHolder(itemView).also {
            // The rounded progress drawable is applied once, when the holder is created, not on
            // every bind.
            it.binding.progress.progressDrawable =
                ContextCompat.getDrawable(itemView.context, R.drawable.progress_rounded_corner)

            // One listener is shared by the button and both logos. The tapped view is ignored:
            // `it` is the view holder, so every tap is reported as coming from the betting button.
            val listener = View.OnClickListener { _ ->

                onItemClickListener?.let { listener ->
                    AnalyticManager.track("open_match_up_bettings_button_click")
                    listener.onItemClick(this@WinProbabilityGroupieItem, it.binding.bettingButton)
                }

            }

            it.binding.bettingButton.setOnClickListener(listener)
            it.binding.homeTeamLogo.setOnClickListener(listener)
            it.binding.awayTeamLogo.setOnClickListener(listener)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_win_probability
    }


}

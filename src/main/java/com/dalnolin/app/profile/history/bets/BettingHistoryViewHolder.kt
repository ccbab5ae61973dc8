/*
 * Binds one bet row: scores, stake and condition, status, prize text and colour, bet description
 * and team aliases. The status, prize and colour helpers check cases in the same order: no bet,
 * open bet, prize above zero, otherwise loss. A missing team or score shows "--". Tapping the row
 * passes the game id and the away team's league to the callback, only when the game id is not
 * null.
 */
package com.dalnolin.app.profile.history.bets

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemBettingHistoryBinding
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.json.BetEntity
import com.dalnolin.model.property.League
import com.dalnolin.util.TextUtils
import java.util.Locale

class BettingHistoryViewHolder(parent: ViewGroup?, private val onClickLister: (gameId: String, league: League?) -> Unit) : BaseViewHolder<BettingWrap, ItemBettingHistoryBinding, BaseClickAction>(parent, R.layout.item_betting_history) {
    /**
     * Placeholder shown for missing scores, team aliases and selected-team names.
     */
    private val emptyField: String = "--"

    init {
        binding.root.setOnClickListener {

            // model is read at click time, so the callback gets whichever bet is currently bound.
            model?.let {
                it.betEntity.gameId?.run {
                    onClickLister(this, it.awayTeam?.league)
                }
            }

        }
    }

    override fun update(binding: ItemBettingHistoryBinding?, item: BettingWrap?) {
        binding?.apply {
            val betEntity = item?.betEntity
            bettingAwayTeamScore.text = betEntity?.awayTeamScore?.toString() ?: emptyField
            bettingHomeTeamScore.text = betEntity?.homeTeamScore?.toString() ?: emptyField
            // The condition is formatted in total mode for over_under bets; with no bet the field
            // is blank, not "--".
            bettingAmount.text = betEntity?.run { root.context.getString(R.string.betting_cps, points, TextUtils.getFormatBettingCondition(condition, isTotalMode(this))) } ?: ""
            bettingStatus.text = item?.betEntity.getBetStatus()
            bettingPrize.text = item?.betEntity.getBetPrize()
            bettingPrize.setTextColor(item?.betEntity.getBetPrizeColor())
            bettingInfo.text = item?.betEntity.getBetType(getSelectedTeam(item))
            bettingAwayTeam.text = item?.awayTeam?.alias ?: emptyField
            bettingHomeTeam.text = item?.homeTeam?.alias ?: emptyField
            // SRC mode replaces the card background's colour with the home team's awayTeamColor,
            // or black when no home team is set.
            bettingCard.background.setColorFilter(PorterDuffColorFilter(item?.homeTeam?.awayTeamColor ?: Color.BLACK, PorterDuff.Mode.SRC))
        }
    }

    /**
     * Away team if its serverId equals the bet's teamId; otherwise the home team if it matches or
     * the bet is over_under; otherwise null. Example: an over_under bet whose teamId matches
     * neither team still gives the home team.
     */
    private fun getSelectedTeam(item: BettingWrap?): Team? {
        item?.awayTeam?.run {
            if (serverId == item.betEntity.teamId) {
                return this
            }
        }

        item?.homeTeam?.run {
            if (serverId == item.betEntity.teamId || isTotalMode(item.betEntity)) {
                return this
            }
        }

        return null
    }

    private fun isTotalMode(item: BetEntity): Boolean {
        return item.betType == "over_under"
    }

    private fun getColor(@ColorRes colorRes: Int): Int {
        return ResourcesCompat.getColor(binding.root.resources, colorRes, null)
    }

    /**
     * Open bets read as pending whatever their prize; a settled bet wins only when prize is above
     * 0.0.
     */
    private fun BetEntity?.getBetStatus(): String {
        return when {
            this == null -> ""
            isOpen -> binding.root.context.getString(R.string.pending)
            prize > 0.0 -> binding.root.context.getString(R.string.win)
            else -> binding.root.context.getString(R.string.loss)
        }
    }

    private fun BetEntity?.getBetPrize(): String {
        return when {
            this == null -> ""
            // Open bets show the stake with the flag true; settled bets use false.
            isOpen -> TextUtils.getFormatBettingCondition(points.toDouble(), true) + " CPs"
            prize > 0.0 -> TextUtils.getFormatBettingCondition(prize, false) + " CPs"
            else -> TextUtils.getFormatBettingCondition(-points.toDouble(), false) + " CPs"
        }
    }

    private fun BetEntity?.getBetPrizeColor(): Int {
        return when {
            this == null || isOpen -> getColor(R.color.white90)
            prize > 0.0 -> getColor(R.color.cpts_green)
            else -> getColor(R.color.red)
        }
    }

    /**
     * A null bet or null betType returns "" at once. For over_under, a condition below zero reads
     * "under", and zero or above reads "over", lowercased in the default locale.
     */
    private fun BetEntity?.getBetType(selectedTeam: Team?): String {
        return when (this?.betType ?: return "") {
            "over_under" -> getString(R.string.betting_history_info, getString(R.string.over_under), getString(if (condition < 0) R.string.under else R.string.over).lowercase(Locale.getDefault()))
            "spread" -> getString(R.string.betting_history_info, getString(R.string.spread), selectedTeam?.alias ?: emptyField)
            "money_line" -> getString(R.string.betting_history_info, getString(R.string.money_line), selectedTeam?.alias ?: emptyField)
            else -> ""
        }
    }
}

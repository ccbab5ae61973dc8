/*
 * Binds one BettingWrap to a match betting card. It formats the odds into six buttons and enables
 * only those with a finite value. It also fills in team names, records, live scores, logos and the
 * card color. It then marks buttons that match the user's existing bets as selected and disables
 * that pair. The enable step must come before the selection step, because the selection step ANDs
 * with the current enabled state. Clicks go to OnClickListener as the match server id, the bet
 * type and a team server id.
 */
package com.dalnolin.app.betting.main

import android.view.ViewGroup
import android.widget.TextView

import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemMatchBettingBinding
import com.dalnolin.model.entities.UserBet.BetType
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.TextUtils
import com.squareup.picasso.Picasso

class BettingViewHolder(parent: ViewGroup, private val onClickListener: OnClickListener)
    : BaseViewHolder<BettingWrap, ItemMatchBettingBinding, BaseClickAction>(parent, R.layout.item_match_betting) {

    /**
     * Placeholder text that toFormat returns for a null value or an UNKNOWN bet type.
     */
    private val emptyField = "PCK"

    init {
        // The listeners are set once and read the model at click time, so they follow whatever
        // item the holder is bound to later; nothing fires while the model has no bet.
        binding.cardView.setOnClickListener {
            model.bet?.matchServerId?.let { matchServerId ->
                onClickListener.onCardClick(matchServerId)
            }
        }
        binding.awayTeamMoneyline.setOnClickListener {
            model.bet?.let { bet ->
                onClickListener.onBetClicked(bet.matchServerId, BetType.MONEY_LINE, bet.awayTeam.serverId)
            }
        }
        binding.homeTeamMoneyline.setOnClickListener {
            model.bet?.let { bet ->
                onClickListener.onBetClicked(bet.matchServerId, BetType.MONEY_LINE, bet.homeTeam.serverId)
            }
        }
        binding.awayTeamSpread.setOnClickListener {
            model.bet?.let { bet ->
                onClickListener.onBetClicked(bet.matchServerId, BetType.SPREAD, bet.awayTeam.serverId)
            }
        }
        binding.homeTeamSpread.setOnClickListener {
            model.bet?.let { bet ->
                onClickListener.onBetClicked(bet.matchServerId, BetType.SPREAD, bet.homeTeam.serverId)
            }
        }
        // Total bets have no team, so teamId is passed as null for both under and over.
        binding.totalUnder.setOnClickListener {
            model.bet?.let { bet ->
                onClickListener.onBetClicked(bet.matchServerId, BetType.TOTAL_UNDER, null)
            }
        }
        binding.totalOver.setOnClickListener {
            model.bet?.let { bet ->
                onClickListener.onBetClicked(bet.matchServerId, BetType.TOTAL_OVER, null)
            }
        }
    }

    override fun update(binding: ItemMatchBettingBinding, item: BettingWrap) {

        // With no bet, the odds, names and scores keep what the recycled view last showed; only
        // the selection state below is refreshed.
        item.bet?.let { bet ->
            binding.awayTeamSpread.text = bet.awaySpread.toFormat(BetType.SPREAD)
            // The enabled state is set from the odds here first; the user-bet blocks further down
            // AND with it, so this must run before them.
            binding.awayTeamSpread.isClickEnabled(bet.awaySpread)
            binding.homeTeamSpread.text = bet.homeSpread.toFormat(BetType.SPREAD)
            binding.homeTeamSpread.isClickEnabled(bet.homeSpread)
            binding.awayTeamMoneyline.text = bet.awayMl.toFormat(BetType.MONEY_LINE)
            binding.awayTeamMoneyline.isClickEnabled(bet.awayMl)
            binding.homeTeamMoneyline.text = bet.homeMl.toFormat(BetType.MONEY_LINE)
            binding.homeTeamMoneyline.isClickEnabled(bet.homeMl)

            binding.awayTeamTitle.text = bet.awayTeam?.name
            binding.homeTeamTitle.text = bet.homeTeam?.name

            // Both total buttons use the same total value and differ only in the prefix toFormat
            // adds.
            binding.totalUnder.text = bet.total.toFormat(BetType.TOTAL_UNDER)
            binding.totalUnder.isClickEnabled(bet.total)

            binding.totalOver.text = bet.total.toFormat(BetType.TOTAL_OVER)
            binding.totalOver.isClickEnabled(bet.total)

            binding.matchStatus.text = DalnolinUtils.getMatchStatus(bet.status, bet.dateTime)

            // Reset first so a null team doesn't keep a previous team's record; e.g. 5 wins and 3
            // loses shows "5-3".
            binding.awayTeamLastValues.text = "0-0"
            bet.awayTeam?.let { binding.awayTeamLastValues.text = String.format("%d-%d", it.wins, it.loses) }

            binding.homeTeamLastValues.text = "0-0"
            bet.homeTeam?.let { binding.homeTeamLastValues.text = String.format("%d-%d", it.wins, it.loses) }

            val isLive = DalnolinUtils.isLive(bet.status)
            if (isLive) {
                // A null score becomes an empty string, so a live match without a score shows
                // blank.
                binding.awayTeamScore.text = (bet.awayScore ?: "").toString()
                binding.homeTeamScore.text = (bet.homeScore ?: "").toString()
            } else {
                binding.awayTeamScore.text = ""
                binding.homeTeamScore.text = ""
            }
            val color = if (bet.homeTeam != null) bet.homeTeam.awayTeamColor else 0
            binding.cardView.setCardBackgroundColor(color!!)
            Picasso.get().load(ImageUtils.getLogoTeamPath(bet.awayTeam)).into(this.binding.awayTeamLogo)
            Picasso.get().load(ImageUtils.getLogoTeamPath(bet.homeTeam)).into(this.binding.homeTeamLogo)
        }

        // Only the first MONEY_LINE user bet counts. If its team matches either side, that side is
        // selected and both moneyline buttons are disabled. Without a match, selection is cleared
        // and each button keeps its odds-based enabled state.
        item.userBets.find { it.type == BetType.MONEY_LINE }.let { bet ->
            val isSelectedAway = bet != null && bet.teamServerId == item.bet?.awayTeam?.serverId
            val isSelectedHome = bet != null && bet.teamServerId == item.bet?.homeTeam?.serverId
            val isNotSelected = !isSelectedAway && !isSelectedHome

            binding.awayTeamMoneyline.isSelected = isSelectedAway
            binding.homeTeamMoneyline.isSelected = isSelectedHome
            binding.awayTeamMoneyline.isEnabled = isNotSelected && binding.awayTeamMoneyline.isEnabled
            binding.homeTeamMoneyline.isEnabled = isNotSelected && binding.homeTeamMoneyline.isEnabled
        }

        // Same rule as the moneyline block, applied to the spread buttons.
        item.userBets.find { it.type == BetType.SPREAD }.let { bet ->
            val isSelectedAway = bet != null && bet.teamServerId == item.bet?.awayTeam?.serverId
            val isSelectedHome = bet != null && bet.teamServerId == item.bet?.homeTeam?.serverId
            val isNotSelected = !isSelectedAway && !isSelectedHome

            binding.awayTeamSpread.isSelected = isSelectedAway
            binding.homeTeamSpread.isSelected = isSelectedHome
            binding.awayTeamSpread.isEnabled = isNotSelected && binding.awayTeamSpread.isEnabled
            binding.homeTeamSpread.isEnabled = isNotSelected && binding.homeTeamSpread.isEnabled
        }

        // Cleared first so a recycled view drops an old selection when neither total bet exists.
        binding.totalOver.isSelected = false
        binding.totalUnder.isSelected = false

        val totalUnderBet = item.userBets.find { it.type == BetType.TOTAL_UNDER }
        totalUnderBet?.let {
            binding.totalOver.isSelected = false
            binding.totalUnder.isSelected = true
            binding.totalOver.isEnabled = false
            binding.totalUnder.isEnabled = false
        }

        // This runs after the under check, so if both TOTAL_UNDER and TOTAL_OVER bets exist, the
        // over button ends up selected.
        val totalOverBet = item.userBets.find { it.type == BetType.TOTAL_OVER }
        totalOverBet?.let {
            binding.totalOver.isSelected = true
            binding.totalUnder.isSelected = false
            binding.totalOver.isEnabled = false
            binding.totalUnder.isEnabled = false
        }
    }

    /**
     * NaN is tested before null, so NaN gives "TBA", null gives the placeholder, and any other
     * value is formatted. Totals pass true to the formatter and get an "o" or "u" prefix.
     */
    private fun Double?.toFormat(type: BetType): String {
        return when {
            this?.isNaN() ?: false -> "TBA"
            this != null -> {
                when (type) {
                    BetType.SPREAD -> TextUtils.getFormatBettingCondition(this, false)
                    BetType.MONEY_LINE -> TextUtils.getFormatBettingCondition(this, false)
                    BetType.TOTAL_OVER -> "o" + TextUtils.getFormatBettingCondition(this, true)
                    BetType.TOTAL_UNDER -> "u" + TextUtils.getFormatBettingCondition(this, true)
                    BetType.UNKNOWN -> emptyField
                }
            }
            else -> emptyField
        }
    }

    /**
     * A button is enabled only for a non-null, finite value; null, NaN or infinity disables it,
     * even though NaN still displays "TBA".
     */
    private fun TextView.isClickEnabled(points: Double?) {
        isEnabled = points != null && !points.isInfinite() && !points.isNaN()
    }


    /**
     * Implemented by the list's owner; every id passed is a server id, and teamId is null for
     * total bets.
     */
    interface OnClickListener {
        fun onCardClick(matchId: String)
        fun onBetClicked(matchId: String, betType: BetType, teamId: String?)
    }
}

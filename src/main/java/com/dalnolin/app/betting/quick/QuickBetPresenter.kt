/*
 * Shows a quick-bet dialog's details for one match and sends the bet to the server. On first
 * attach it loads the match's Betting row from the local database on an IO thread. It then builds
 * the title, subtitle, logo, colour and odds into a State and pushes it to the view. As the user
 * types a stake, it recomputes payout hints from that state's odds. submitBet posts the bet
 * through the repository, and its subscription is released when the presenter is destroyed.
 */
package com.dalnolin.app.betting.quick

import android.text.Editable
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.betting.domain.BettingRepository
import com.dalnolin.app.betting.domain.SubmitBettingException
import com.dalnolin.common.ResourceManager
import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.BettingDao
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.UserBet
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.rest.body.BetRequestBody
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.Prefs
import com.dalnolin.util.throwOnMainThread
import javax.inject.Inject
import moxy.InjectViewState
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@InjectViewState
class QuickBetPresenter @Inject constructor(
    private val quickBetInfo: QuickBetDialogFragment.BettingInfo,
    private val bettingRepository: BettingRepository,
    private val resourceManager: ResourceManager
) : BasePresenter<BetSubmitView>() {

    /**
     * The setter ignores null, so once a State is set it stays set. Every accepted value is pushed
     * straight to the view.
     */
    private var state: BetSubmitView.State? = null
        set(value) {
            if (value == null) return

            field = value
            viewState.updateState(value)
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showProgress(true)
        val single = Single.fromCallable {
            // If no row matches, or more than one does, the query throws and the error branch
            // reports it.
            session.bettingDao.queryBuilder()
                .throwOnMainThread()
                .where(BettingDao.Properties.MatchServerId.eq(quickBetInfo.matchId))
                .uniqueOrThrow()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // On success, handleBet must run before onInputChanged(null), because the hints read
        // state.condition to price a 100-point stake.
        val subscription = single.subscribe(
            {
                handleBet(it)
                viewState.showProgress(false)
                onInputChanged(null)
            },
            {
                it.printStackTrace()
                viewState.showProgress(false)
                viewState.showMessage(resourceManager.getString(R.string.unknown_error))
            }
        )
        unsubscribeOnDestroy(subscription)
    }

    private fun handleBet(betting: Betting) {
        // A null teamId gives no team, so the title falls back to "--". Any id that does not match
        // the away team selects the home team.
        val team: Team? = quickBetInfo.teamId?.let {
            if (betting.awayTeam.serverId == it) {
                betting.awayTeam
            } else {
                betting.homeTeam
            }
        }
        val teamUrl = ImageUtils.getLogoTeamPath(team)
        val homeTeamAlias = betting.homeTeam.alias ?: "--"
        val awayTeamAlias = betting.awayTeam.alias ?: "--"
        val teamAlias = team?.alias ?: "--"
        val title: String = when (quickBetInfo.betType) {
            UserBet.BetType.SPREAD -> "Spread on $teamAlias"
            UserBet.BetType.MONEY_LINE -> "Moneyline on $teamAlias"
            UserBet.BetType.TOTAL_OVER -> "Over on Total"
            UserBet.BetType.TOTAL_UNDER -> "Under on Total"
            UserBet.BetType.UNKNOWN -> ""
        }
        val subTitle = "$awayTeamAlias @ $homeTeamAlias" +
            " · " + DalnolinUtils.getMatchDateTime(MatchStatus.UNKNOWN, betting.dateTime)
        val color = team?.awayTeamColor
        val condition: Double = when (quickBetInfo.betType) {
            // For a spread or moneyline bet, the team's side is picked by comparing its alias with
            // the away team's alias.
            UserBet.BetType.SPREAD -> if (teamAlias == awayTeamAlias) {
                betting.awaySpread
            } else {
                betting.homeSpread
            }
            UserBet.BetType.MONEY_LINE -> if (teamAlias == awayTeamAlias) {
                betting.awayMl
            } else {
                betting.homeMl
            }
            UserBet.BetType.TOTAL_OVER -> betting.total
            UserBet.BetType.TOTAL_UNDER -> betting.total
            // UNKNOWN bet types carry NaN odds.
            UserBet.BetType.UNKNOWN -> Double.NaN
        }.toDouble()

        this.state = BetSubmitView.State(teamUrl, color, title, condition, subTitle)
    }

    fun submitBet(points: String) {
        // The event is tracked before the checks below, so it is logged even when no bet is sent.
        AnalyticManager.trackBetEvent("submit_quick_bet_clicked", quickBetInfo.betType)
        // With no logged-in user or an empty stake, the method returns without feedback.
        val userId = Prefs.get().loggedUserObjectId ?: return
        if (points.isEmpty()) return
        val single = bettingRepository.submitBet(
            BetRequestBody(
                userId,
                quickBetInfo.teamId,
                quickBetInfo.betType.name.lowercase(),
                quickBetInfo.matchId,
                points
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
        val subscription = single.subscribe(
            {
                viewState.dismiss()
            },
            {
                // A SubmitBettingException with a null message shows nothing. Any other error
                // shows the generic text.
                if (it is SubmitBettingException) {
                    it.message?.let {
                        viewState.showMessage(it)
                    }
                } else {
                    viewState.showMessage(
                        resourceManager.getString(R.string.unknown_error)
                    )
                }
            }
        )
        unsubscribeOnDestroy(subscription)
    }

    fun onInputChanged(text: Editable?) {
        // Null or non-numeric input counts as 0, which shows the hint texts instead of a computed
        // payout.
        val points = text?.toString()?.toIntOrNull() ?: 0
        val description = if (points == 0) {
            resourceManager.getString(R.string.betting_hint_potential_payout)
        } else {
            val text = resourceManager.getString(R.string.betting_hint_will_won)
            String.format(text, calculatePrizeCps(points))
        }
        viewState.showWinDescription(description)
        // With no stake, the fee line shows the result of calculatePrizeCps for a 100-point stake.
        // Otherwise it shows the brokering hint.
        val feeDescription = if (points == 0) {
            val feeDescription = resourceManager.getString(R.string.betting_description_for_100_cps)
            String.format(feeDescription, calculatePrizeCps(100))
        } else {
            resourceManager.getString(R.string.hint_betting_brokering)
        }
        viewState.showFeeDescription(feeDescription)
    }

    private fun calculatePrizeCps(bettingAmount: Int): Int {
        val condition: Double = state?.condition ?: 0.0
        // Moneyline odds of +150 on 100 points give a profit of 150. Odds of -200 on 100 points
        // give 100 × (100 / -200 × -1) = 50. Every other bet type pays a profit equal to the
        // stake.
        val prize = if (quickBetInfo.betType == UserBet.BetType.MONEY_LINE) {
            if (condition > 0) condition / 100 * bettingAmount else bettingAmount * (100 / condition * -1)
        } else {
            bettingAmount.toDouble()
        }
        // Winnings are cut by 10% before the stake is added back
        return Math.ceil((prize * 0.9) + bettingAmount).toInt()
    }
}

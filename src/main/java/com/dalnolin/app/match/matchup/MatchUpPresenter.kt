/*
 * Drives the match-up screen for one match in one league. On first view attach it subscribes to
 * two remote update streams. On each signal it re-reads the local database on an IO thread and
 * pushes the results to the view on the main thread. Match-up rows become list items with a
 * progress flag, and match and score rows are wrapped together. Each match update also decides
 * whether a third, win-probability stream should run. The first two streams end through
 * unsubscribeOnDestroy, while the betting stream is held in its own field and cancelled when
 * replaced or on destroy.
 */
package com.dalnolin.app.match.matchup

import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.OnTeamClickListener
import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.match.matchup.items.MatchUpGroupieItem
import com.dalnolin.app.match.matchup.items.WinProbabilityGroupieItem
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.model.base.MatchUp
import com.dalnolin.model.base.Score
import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.BettingDao
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.NBAMatchUpDao
import com.dalnolin.model.entities.NBAScoreDao
import com.dalnolin.model.entities.NFLMatchDao
import com.dalnolin.model.entities.NFLMatchUpDao
import com.dalnolin.model.entities.NFLScoreDao
import com.dalnolin.model.entities.OlympicMatchDao
import com.dalnolin.model.entities.OlympicMatchUpDao
import com.dalnolin.model.entities.OlympicScoreDao
import com.dalnolin.model.property.League
import com.dalnolin.model.property.League.NBA
import com.dalnolin.model.property.League.NFL
import com.dalnolin.model.property.League.OLYMPIC
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread

import moxy.InjectViewState

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@InjectViewState
class MatchUpPresenter(
    private val matchServerId: String,
    private val matchId: Long,
    private val league: League
) : BasePresenter<MatchUpMvpView>() {

    /**
     * Only one betting stream may run at a time; it is changed only through
     * setBettingSubscription, which cancels the previous one first.
     */
    private var bettingSubscription: Subscription? = null

    // The first state that arrives triggers the screen tracking once
    var matchState: MatchStatus? = null
        set(value) {
            field = value
            // The flag makes the setter send tracking only on the first assignment; later screen
            // tracking comes from attachView instead.
            if (trackOnScreenFirstTime) {
                trackOnScreenFirstTime = false
                trackOnScreen()
            }
        }

    /**
     * Cleared by the matchState setter after its first run.
     */
    private var trackOnScreenFirstTime = true

    val onTeamClickListener = OnTeamClickListener {
        AnalyticManager.track("team_in_matchup_click")
        viewState.openTeamScreen(it)
    }

    private fun setBettingSubscription(value: Subscription?) {
        bettingSubscription?.unsubscribe()
        bettingSubscription = value
    }

    /**
     * Both streams re-query the database on every emission, so they can be re-triggered often.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        FirebaseManager.getDataSource(league)
                .observeMatchUpUpdates(matchServerId, matchId)
                .map {
                    // Rows are read from the local database on the IO thread because of
                    // subscribeOn below, not taken from the emitted value.
                    val list = getMatchUp(league, matchId)
                            .map { MatchUpGroupieItem(it) }
                    // While still loading, an empty result shows progress and leaves data null, so
                    // the view's current list is kept; for example, a LoadStatus with 0 rows gives
                    // progress=true, data=null.
                    if (it is LoadStatus) {
                        val isEmpty = list.isEmpty()
                        UiState(progress = isEmpty, data = list.takeIf { !isEmpty })
                    } else {
                        // Any other signal ends progress and shows the list even when it is empty.
                        UiState(progress = false, data = list)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ uiState ->
                    viewState.showProgress(uiState.progress)
                    // A null data means "keep what is shown", so showMatchUp is skipped.
                    uiState.data?.let { data ->
                        viewState.showMatchUp(data)
                    }
                }, {
                    Timber.d(it)
                })
                .unsubscribeOnDestroy()
        // Emissions whose match row is not stored locally yet are dropped by the filter, so
        // showMatch and updateBets always receive a match.
        FirebaseManager.getDataSource(league)
                .observeMatchUpdates(matchServerId)
                .map {
                    val wrap = MatchWrap<Match>()
                    wrap.match = getMatch(league)
                    // Scores are keyed by the local matchId, while the match itself is found by
                    // matchServerId.
                    wrap.scores = getMatchScore(league, matchId)
                    return@map wrap
                }
                .filter { it.match != null }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    viewState.showMatch(it)
                    // Runs after showMatch so that every match update rechecks whether win
                    // probability should be streamed.
                    updateBets(it.match)
                }, {
                    Timber.d(it)
                })
                .unsubscribeOnDestroy()
    }

    override fun attachView(view: MatchUpMvpView?) {
        super.attachView(view)
        // Re-tracks on each reattach once a state is known; before that, the matchState setter
        // does the first tracking.
        if (matchState != null) trackOnScreen()
    }

    private fun trackOnScreen() {
        AnalyticManager.trackScreenWithMatchState("Match_matchup_screen", matchState!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed because the betting stream is not registered with unsubscribeOnDestroy.
        bettingSubscription?.unsubscribe()
    }

    /**
     * Returns rows for the match where the home or away value is nonzero, in ascending Rating
     * order; the whereOr clause is ANDed with the matchId filter, so a row with both values at 0
     * is skipped.
     */
    private fun getMatchUp(league: League, matchId: Long): List<MatchUp> {
        return when (league) {
            NBA -> session.nbaMatchUpDao.queryBuilder().throwOnMainThread().where(NBAMatchUpDao.Properties.MatchId.eq(matchId))
                    .whereOr(NBAMatchUpDao.Properties.AwayTeamValue.notEq(0), NBAMatchUpDao.Properties.HomeTeamValue.notEq(0))
                    .orderAsc(NBAMatchUpDao.Properties.Rating)
                    .list()
                    .map { it as MatchUp }
            NFL -> session.nflMatchUpDao.queryBuilder().throwOnMainThread()
                    .where(NFLMatchUpDao.Properties.MatchId.eq(matchId))
                    .whereOr(NFLMatchUpDao.Properties.AwayTeamValue.notEq(0), NFLMatchUpDao.Properties.HomeTeamValue.notEq(0))
                    .orderAsc(NFLMatchUpDao.Properties.Rating)
                    .list()
                    .map { it as MatchUp }
            OLYMPIC -> session.olympicMatchUpDao.queryBuilder().throwOnMainThread()
                    .where(OlympicMatchUpDao.Properties.MatchId.eq(matchId))
                    .whereOr(OlympicMatchUpDao.Properties.AwayTeamValue.notEq(0), OlympicMatchUpDao.Properties.HomeTeamValue.notEq(0))
                    .orderAsc(OlympicMatchUpDao.Properties.Rating)
                    .list()
                    .map { it as MatchUp }
            else -> TODO("Unknown matchUp for $league league")
        }
    }

    /**
     * Looks up the single match whose SportRadarId equals matchServerId, giving null when none is
     * stored.
     */
    private fun getMatch(league: League): Match? {
        return when (league) {
            NBA -> session.nbaMatchDao.queryBuilder().throwOnMainThread()
                    .where(NBAMatchDao.Properties.SportRadarId.eq(matchServerId))
                    .unique()
                    .let { it as Match? }
            NFL -> session.nflMatchDao.queryBuilder().throwOnMainThread()
                    .where(NFLMatchDao.Properties.SportRadarId.eq(matchServerId))
                    .unique()
                    .let { it as Match? }
            OLYMPIC -> session.olympicMatchDao.queryBuilder().throwOnMainThread()
                    .where(OlympicMatchDao.Properties.SportRadarId.eq(matchServerId))
                    .unique()
                    .let { it as Match? }
            else -> TODO("Unknown match for $league league")
        }
    }

    /**
     * Returns every score row for matchId, unordered and possibly empty.
     */
    private fun getMatchScore(league: League, matchId: Long): List<Score> {
        return when (league) {
            NBA -> session.nbaScoreDao.queryBuilder().throwOnMainThread().where(NBAScoreDao.Properties.MatchId.eq(matchId))
                    .list()
                    .map { it as Score }
            NFL -> session.nflScoreDao.queryBuilder().throwOnMainThread().where(NFLScoreDao.Properties.MatchId.eq(matchId))
                    .list()
                    .map { it as Score }
            OLYMPIC -> session.olympicScoreDao.queryBuilder().throwOnMainThread().where(OlympicScoreDao.Properties.MatchId.eq(matchId))
                    .list()
                    .map { it as Score }
            else -> TODO("Unknown match for $league league")
        }
    }

    /**
     * Win probability is streamed only for a live match outside OLYMPIC. Once the stream is
     * running, later live updates keep it as is, so its items carry the match object from the
     * update that started it.
     */
    private fun updateBets(match: Match) {
        if (league != OLYMPIC && DalnolinUtils.isLive(match)) {
            if (bettingSubscription != null) return
            // getBetting runs on the IO thread through subscribeOn, and a null Betting still
            // yields an item.
            setBettingSubscription(FirebaseManager.getDataSource(league)
                    .observeBettingUpdates(matchServerId)
                    .map { WinProbabilityGroupieItem(getBetting(matchServerId), match) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewState.showWinProbability(it)
                    }, {
                        Timber.e(it)
                    }))
        } else {
            // When the match stops being live, the stream is cancelled and the view is told to
            // clear win probability; this happens only once, because the field is then null.
            if (bettingSubscription != null) {
                setBettingSubscription(null)
                viewState.showWinProbability(null)
            }
        }
    }

    private fun getBetting(matchServerId: String): Betting? {
        // Any IllegalArgumentException from the query becomes null, which the view receives as a
        // missing betting record.
        return try {
            Session.get()
                    .bettingDao
                    .queryBuilder()
                    .throwOnMainThread()
                    .where(BettingDao.Properties.MatchServerId.eq(matchServerId))
                    .unique()
        } catch (e: IllegalArgumentException) {
            null
        }
    }

}

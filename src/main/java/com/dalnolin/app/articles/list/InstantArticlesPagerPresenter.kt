/*
 * Drives a compact scores strip and a social feed for one league. The feed follows the FeedContent
 * live value, and each change picks a SocialFeedStrategy that is passed to the view. The scores
 * strip waits for the first team update. After that, every match-update event re-reads matches and
 * their scores from the local database for a three-day window, then sends progress and list items
 * to the view. getScores does the per-league database work, pairing each match with its scores by
 * match id.
 */
package com.dalnolin.app.articles.list

import androidx.lifecycle.Observer
import com.dalnolin.app.articles.list.item.MatchCompactItem
import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.socialfeed.SocialFeedStrategy
import com.dalnolin.content.ContentFilterSettings
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.MLBMatchDao
import com.dalnolin.model.entities.MLBScore
import com.dalnolin.model.entities.MLBScoreDao
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.NBAScore
import com.dalnolin.model.entities.NBAScoreDao
import com.dalnolin.model.entities.NFLMatchDao
import com.dalnolin.model.entities.NFLScore
import com.dalnolin.model.entities.NFLScoreDao
import com.dalnolin.model.entities.OlympicMatchDao
import com.dalnolin.model.entities.OlympicScore
import com.dalnolin.model.entities.OlympicScoreDao
import com.dalnolin.model.property.FeedContent
import com.dalnolin.model.property.League
import com.dalnolin.system.ABTestManager
import com.dalnolin.system.MyTeamsContent
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Prefs
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import org.joda.time.LocalDate
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@InjectViewState
class InstantArticlesPagerPresenter(
    private val league: League,
    private val abTestManager: ABTestManager
) : BasePresenter<ScoresCompactView>() {
    /**
     * The window is fixed when the presenter is created. If it is created on day D, the window
     * runs from D-1 00:00 to D+2 00:00, which covers yesterday, today and tomorrow.
     */
    private val localDate = LocalDate.now()
    private val dayFrom = localDate.minusDays(1).toDateTimeAtStartOfDay()
    private val dayTo = localDate.plusDays(2).toDateTimeAtStartOfDay()

    /**
     * Each strategy takes its league from Prefs, not from the presenter's league. For MyTeams, a
     * null A/B state or any value other than SOCIALFEED falls to the articles-only strategy.
     */
    private val contentTypeObserver = Observer<FeedContent> {
        val strategy = when (it) {
            FeedContent.Trending -> SocialFeedStrategy.Mixed.LeagueAll(Prefs.get().currentLeague)
            FeedContent.MyTeams -> when (abTestManager.state?.myTeamsContent) {
                MyTeamsContent.SOCIALFEED -> SocialFeedStrategy.Mixed.MyTeams(Prefs.get().currentLeague)
                else -> SocialFeedStrategy.Articles.MyTeams(Prefs.get().currentLeague)
            }
            FeedContent.Article -> SocialFeedStrategy.Articles.All(Prefs.get().currentLeague)
        }
        viewState.showSocialFeedFragment(strategy)
    }

    override fun onDestroy() {
        // observeForever has no lifecycle owner, so the observer must be removed here. Otherwise
        // it keeps receiving feed changes and calling viewState after the presenter is destroyed.
        ContentFilterSettings.getFeedContent().removeObserver(contentTypeObserver)
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // LiveData delivers its current value on registration if it has one, so the view gets a
        // feed strategy right away.
        ContentFilterSettings.getFeedContent().observeForever(contentTypeObserver)

        // Match updates are only observed after the first UpdatedStatus from team updates. If the
        // team stream completes without one, first() signals an error, which reaches the logging
        // handler below and no scores are shown.
        val disposable = FirebaseManager.getDataSource(league)
            .observeTeamUpdates()
            .filter { it is UpdatedStatus }
            .first()
            .toSingle()
            .flatMapObservable {
                // The event's own payload is not used. Each event only triggers a full re-read
                // through getScores.
                FirebaseManager.getDataSource(league)
                    .observeMatchesUpdates(dayFrom, dayTo)
                    .map {
                        // A LoadStatus with nothing in the database yet keeps progress on and
                        // sends null data. A LoadStatus with rows, or any other status, turns
                        // progress off and sends the rows.
                        when (it) {
                            is LoadStatus -> with(getScores(league)) {
                                UiState(
                                    isEmpty(),
                                    if (isEmpty()) null else this
                                )
                            }
                            else -> UiState(false, getScores(league))
                        }
                    }
                    .doOnError { Timber.d(it) }
                    .onErrorReturn { UiState(false, getScores(league)) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                viewState.showProgress(it.progress)
                showScores(it)
            }, {
                Timber.d(it)
            })

        // Ties the subscription to the presenter's lifetime so it is disposed in onDestroy.
        unsubscribeOnDestroy(disposable)
    }

    /**
     * Null data, as in the empty loading case, clears the list. Wraps without a match are dropped
     * before items are built.
     */
    private fun showScores(it: UiState<List<MatchWrap<Match>>>) {
        it.data?.filter { it.match != null }?.map {
            MatchCompactItem(this.league, it)
        }?.let {
            viewState.setScore(it)
        } ?: viewState.setScore(emptyList())
    }

    /**
     * Returns one wrap per match in the window, in status order, each carrying its scores ordered
     * by Quarter. Scores are fetched in one query for all collected ids. They are then split per
     * match by comparing matchId, which costs matches × scores comparisons.
     */
    fun getScores(league: League): List<MatchWrap<Match>> {
        val fromLong = dayFrom.millis
        val toLong = dayTo.millis
        when (league) {
            League.NBA -> {
                val unsortedMatches =
                    session.nbaMatchDao.queryBuilder().throwOnMainThread()
                        .where(
                            NBAMatchDao.Properties.DateTime.between(fromLong, toLong)
                        )
                        .list()
                // Status sorting is applied to rows already limited to the date window. The
                // returned list keeps that order.
                val matches = DalnolinUtils.sortMatchesByStatus(unsortedMatches).toMutableList()
                val wraps = mutableListOf<MatchWrap<Match>>()
                // A set, so each id appears once in the IN clause.
                val matchIds = mutableSetOf<Long?>()
                matches.forEach {
                    wraps += MatchWrap<Match>().apply { match = it }
                    matchIds += it.id
                }
                val scores =
                    session.nbaScoreDao.queryBuilder().throwOnMainThread()
                        .where(
                            NBAScoreDao.Properties.MatchId.`in`(matchIds)
                        )
                        .orderAsc(NBAScoreDao.Properties.Quarter).list()
                // Scores whose matchId equals the wrap's id are copied in query order, keeping
                // Quarter order. A match with no scores gets an empty list rather than null.
                wraps.forEach {
                    val id = it.id
                    val list = mutableListOf<NBAScore>()
                    scores.forEach { score ->
                        if (score.matchId == id)
                            list += score
                    }
                    it.scores = list
                }
                return wraps
            }
            League.NFL -> {
                val unsortedMatches =
                    session.nflMatchDao.queryBuilder().throwOnMainThread()
                        .where(
                            NFLMatchDao.Properties.DateTime.between(fromLong, toLong)
                        )
                        .list()
                val matches = DalnolinUtils.sortMatchesByStatus(unsortedMatches).toMutableList()
                val wraps = mutableListOf<MatchWrap<Match>>()
                val matchIds = mutableSetOf<Long?>()
                matches.forEach {
                    // each match is preceded by a time header entry
                    wraps += MatchWrap<Match>(it.dateTime)
                    wraps += MatchWrap<Match>().apply { match = it }
                    matchIds += it.id
                }
                val scores =
                    session.nflScoreDao.queryBuilder().throwOnMainThread()
                        .where(
                            NFLScoreDao.Properties.MatchId.`in`(matchIds)
                        )
                        .orderAsc(NFLScoreDao.Properties.Quarter).list()
                // Header entries have time set and are skipped. Only real match wraps receive
                // scores, so N matches produce 2N wraps.
                wraps.forEach { match ->
                    if (match.time == null) {
                        val id = match.id
                        val list = mutableListOf<NFLScore>()
                        scores.forEach { score ->
                            if (score.matchId == id)
                                list += score
                        }
                        match.scores = list
                    }
                }
                return wraps
            }
            League.MLB -> {
                val unsortedMatches =
                    session.mlbMatchDao.queryBuilder().throwOnMainThread()
                        .where(
                            MLBMatchDao.Properties.DateTime.between(fromLong, toLong)
                        )
                        .list()
                val matches = DalnolinUtils.sortMatchesByStatus(unsortedMatches).toMutableList()
                val wraps = mutableListOf<MatchWrap<Match>>()
                val matchIds = mutableSetOf<Long?>()
                matches.forEach {
                    wraps += MatchWrap<Match>().apply { match = it }
                    matchIds += it.id
                }
                val scores =
                    session.mlbScoreDao.queryBuilder().throwOnMainThread()
                        .where(
                            MLBScoreDao.Properties.MatchId.`in`(matchIds)
                        )
                        .orderAsc(MLBScoreDao.Properties.Quarter).list()
                wraps.forEach {
                    val id = it.id
                    val list = mutableListOf<MLBScore>()
                    scores.forEach { score ->
                        if (score.matchId == id)
                            list += score
                    }
                    it.scores = list
                }
                return wraps
            }
            League.OLYMPIC -> {
                // Olympic rows are ordered by DateTime in the query before the status sort.
                // Matches with equal status can keep that order only if the sort preserves it.
                val matches =
                    session.olympicMatchDao.queryBuilder().throwOnMainThread()
                        .where(OlympicMatchDao.Properties.DateTime.between(fromLong, toLong))
                        .orderAsc(OlympicMatchDao.Properties.DateTime)
                        .list()
                        .let { DalnolinUtils.sortMatchesByStatus(it) }

                val wraps = mutableListOf<MatchWrap<Match>>()
                // Unlike the other leagues, ids are collected as non-null Long.
                val matchIds = hashSetOf<Long>()
                matches.forEach {
                    wraps += MatchWrap<Match>().apply { match = it }
                    matchIds += it.id
                }
                val scores =
                        session.olympicScoreDao.queryBuilder().throwOnMainThread()
                                .where(OlympicScoreDao.Properties.MatchId.`in`(matchIds))
                                .orderAsc(OlympicScoreDao.Properties.Quarter)
                                .list()
                // Same pairing as the other leagues: for each wrap, filter all fetched scores by
                // matchId.
                wraps.forEach {
                    val id = it.id
                    val list = mutableListOf<OlympicScore>()
                    scores.forEach { score ->
                        if (score.matchId == id)
                            list += score
                    }
                    it.scores = list
                }
                return wraps
            }
        }
    }
}

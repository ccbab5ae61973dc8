/*
 * Reloads a league's stats from the local database each time that league's data source reports an
 * update, wraps them in a UiState, and sends progress and data to the view on the main thread. The
 * subscription starts on the first view attach and is released when the presenter is destroyed.
 */
package com.dalnolin.app.leaguestats

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.base.LeagueStatsType
import com.dalnolin.model.entities.MLBLeagueStatsTypeDao
import com.dalnolin.model.property.League
import com.dalnolin.model.property.MLBLeague
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import org.greenrobot.greendao.query.QueryBuilder
import rx.android.schedulers.AndroidSchedulers

@InjectViewState
class LeagueStatsPagePresenter(
    private val league: League,
    private val mlbLeague: MLBLeague?
) :
    BasePresenter<LeagueStatsPageView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The database query runs inside map, ahead of observeOn, so only the view calls are moved
        // to the main thread.
        val observable = FirebaseManager.getDataSource(league)
            .observeLeagueStatsUpdates()
            .map { status ->
                when (status) {
                    is LoadStatus -> {
                        val list = getLeagueStats(league)
                        // For a LoadStatus, an empty result means progress stays on with no data,
                        // while a non-empty result turns progress off and passes the list. Any
                        // other status turns progress off even when the list is empty.
                        UiState(list.isEmpty(), if (list.isEmpty()) null else list)
                    }
                    else -> UiState(false, getLeagueStats(league))
                }
            }.observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ state ->
            viewState.showProgress(state.progress)
            // A null data value skips setData, so the view keeps its previous list.
            state.data?.let { viewState.setData(it) }
        }, { e ->
            log(e.message)
        })
        // Errors, including the IllegalArgumentException for an unsupported league, are only
        // logged, and the stream ends after the first one.
        unsubscribeOnDestroy(subscription)
    }

    @Suppress("UNCHECKED_CAST")
    private fun getLeagueStats(league: League): List<LeagueStatsType<*>> {
        val builder: QueryBuilder<*> = when (league) {
            League.NBA -> Session.get().nbaLeagueStatsTypeDao.queryBuilder().throwOnMainThread()
            // MLB rows are narrowed to the page's MLBLeague.
            League.MLB -> Session.get().mlbLeagueStatsTypeDao.queryBuilder().throwOnMainThread()
                .where(MLBLeagueStatsTypeDao.Properties.League.eq(mlbLeague?.league))

            League.NFL -> Session.get().nflLeagueStatsTypeDao.queryBuilder().throwOnMainThread()
            else -> throw IllegalArgumentException("Not implemented league stats for $league league")
        }

        // Rows are sorted by the raw RATING column in ascending order, then cast to the shared
        // LeagueStatsType list type.
        return builder.orderRaw("RATING ASC").list() as List<LeagueStatsType<*>>
    }
}

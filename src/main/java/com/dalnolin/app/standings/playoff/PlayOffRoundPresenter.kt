/*
 * Loads the stored playoff series of one league and one round, and pushes them to the view each
 * time the league's series-update stream emits. Each event is mapped to a UiState on the stream's
 * thread, then delivered on the main thread. The subscription ends with the presenter.
 */
package com.dalnolin.app.standings.playoff

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.base.PlayoffSeriesEntity
import com.dalnolin.model.property.League
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import org.greenrobot.greendao.query.WhereCondition
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

@InjectViewState
class PlayOffRoundPresenter(private val league: League, private val round: Int) : BasePresenter<PlayOffRoundView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        FirebaseManager.getDataSource(league).observeSeriesUpdates()
                .map {
                    // On LoadStatus an empty result keeps progress shown and sends no list. Any
                    // other event hides progress and always sends the list, even when it is empty.
                    if (it is LoadStatus) {
                        val playOffSeries = getPlayoffSeries(league)
                        return@map UiState(playOffSeries.isEmpty(), if (playOffSeries.isEmpty()) null else playOffSeries)
                    } else {
                        return@map UiState(false, getPlayoffSeries(league))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uiState ->
                    viewState.showProgress(uiState.progress)
                    uiState.data?.let { viewState.showSeries(it) }
                }, {
                    Timber.d(it)
                }).unsubscribeOnDestroy()
    }

    private fun getPlayoffSeries(league: League): List<PlayoffSeriesEntity> {
        // An unsupported league throws inside map, which ends the stream in the logging error
        // handler.
        val dao = when (league) {
            League.MLB -> Session.get().getMLBPlayoffSeriesDao()
            League.NBA -> Session.get().getNBAPlayoffSeriesDao()
            League.NFL -> Session.get().getNFLPlayoffSeriesDao()
            else -> throw IllegalArgumentException()
        }
        // Only rows of this presenter's round are returned, ordered by DATE_TIME then
        // SPORT_RADAR_ID so series at the same time keep a fixed order.
        return dao.queryBuilder()
                .throwOnMainThread()
                .where(WhereCondition.StringCondition("ROUND=?", round))
                .orderRaw("DATE_TIME ASC, SPORT_RADAR_ID ASC")
                .list() as List<PlayoffSeriesEntity>
    }
}

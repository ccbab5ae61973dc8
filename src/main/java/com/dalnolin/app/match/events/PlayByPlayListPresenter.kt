/*
 * Drives a match's play-by-play list. On the first view attach it subscribes to the league's
 * stream updates for this match. On each emission it re-reads the stored events from the league's
 * own table off the main thread, then pushes progress and events into the Moxy view state on the
 * main thread. The emitted item only decides whether a loading skeleton is shown. The first
 * assignment of matchState records the screen analytics event, and each later view attach records
 * it again once a state is known.
 */
package com.dalnolin.app.match.events

import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.base.Event
import com.dalnolin.model.entities.MLBEventDao
import com.dalnolin.model.entities.NBAEventDao
import com.dalnolin.model.entities.NFLEventDao
import com.dalnolin.model.property.EventType
import com.dalnolin.model.property.League
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@InjectViewState
class PlayByPlayListPresenter(
    private val matchServerId: String,
    private val matchId: Long,
    private val league: League,
) : BasePresenter<PlayByPlayListView>() {

    /**
     * Makes the setter report the screen only on the first assignment of matchState; later
     * assignments just store the value.
     */
    private var trackOnScreenFirstTime = true

    var matchState: MatchStatus? = null
        set(value) {
            field = value

            if (trackOnScreenFirstTime) {
                trackOnScreenFirstTime = false
                trackOnScreen()
            }
        }

    override fun attachView(view: PlayByPlayListView?) {
        super.attachView(view)
        // Reports the screen again on each attach, but only once a match state has been set, since
        // trackOnScreen needs it non-null.
        matchState?.let {
            trackOnScreen()
        }
    }

    private fun trackOnScreen() {
        AnalyticManager.trackScreenWithMatchState("Match_pbp_screen", matchState!!)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        FirebaseManager.getDataSource(league)
            .observeStreamUpdates(matchServerId, matchId)
            .map<UiState<List<Event<*>>>> {
                // The local table is read on every emission, whatever the stream emitted.
                val events = getEvents(league)

                // While loading, an empty table gives UiState(true, null), so only progress is
                // shown; 12 stored rows give UiState(false, rows) and the list renders at once.
                if (it is LoadStatus) {
                    //show skeleton
                    UiState(events.isEmpty(), if (events.isEmpty()) null else events)
                } else {
                    UiState(false, events)
                }
            }
            .doOnError {
                Timber.d(it)
            }
            .onErrorResumeNext {
                Observable.fromCallable<UiState<List<Event<*>>>> {
                    UiState(false, getEvents(league))
                }
            }

            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                viewState.showProgress(it.progress)
                // Null data leaves the list already shown unchanged.
                if (it.data != null)
                    viewState.showEvents(it.data!!)
            }, {
                Timber.d(it)
            }).unsubscribeOnDestroy()
    }

    /**
     * Returns only EVENT rows for this match, latest quarter first; leagues other than NBA, NFL
     * and MLB get an empty list.
     */
    private fun getEvents(league: League): List<Event<*>> {
        return when (league) {
            League.NBA -> {
                Session.get()
                    .nbaEventDao
                    .queryBuilder()
                    .throwOnMainThread().apply {
                        where(
                            NBAEventDao.Properties.MatchId.eq(matchId),
                            NBAEventDao.Properties.Type.eq(EventType.EVENT)
                        )
                        orderDesc(NBAEventDao.Properties.Quarter, NBAEventDao.Properties.DateTime)
                            .build()
                    }.list()
            }

            League.NFL -> {
                Session.get()
                    .nflEventDao
                    .queryBuilder()
                    .throwOnMainThread().apply {
                        where(
                            NFLEventDao.Properties.MatchId.eq(matchId),
                            NFLEventDao.Properties.Type.eq(EventType.EVENT)
                        )
                        orderDesc(NFLEventDao.Properties.Quarter, NFLEventDao.Properties.Sequence)
                            .build()
                    }.list()
            }

            League.MLB -> {
                Session.get()
                    .mlbEventDao
                    .queryBuilder()
                    .throwOnMainThread().apply {
                        where(
                            MLBEventDao.Properties.MatchId.eq(matchId),
                            MLBEventDao.Properties.Type.eq(EventType.EVENT),
                            MLBEventDao.Properties.ResultPlay.eq(1)
                        )
                        // MLB keeps only result plays; the raw ordering names table columns
                        // directly, so it must match the stored schema.
                        orderRaw("QUARTER DESC, TIME ASC, DATE_TIME DESC")
                    }.list()
            }

            else -> emptyList()
        }
    }
}

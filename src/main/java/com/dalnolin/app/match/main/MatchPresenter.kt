/*
 * Loads one match by its server id for the match screen and keeps the screen in step with it. Both
 * streams first wait for the league's team data to report an update, then listen to match updates
 * from the league's Firebase data source and reread the match from the local database on each one.
 * syncTrigger runs on the first attach only and fires a live-game trigger if the match is live.
 * observeMatch runs on every attach and drives progress, display and closing of the screen. All
 * subscriptions are released when the presenter is destroyed.
 */
package com.dalnolin.app.match.main

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.MLBMatchDao
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.NFLMatchDao
import com.dalnolin.model.entities.OlympicMatchDao
import com.dalnolin.model.property.League
import com.dalnolin.util.CCTrigger
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import rx.Completable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@InjectViewState
class MatchPresenter constructor(
    private val matchServerId: String,
    private val league:League
) : BasePresenter<MatchMvpView>() {

    /**
     * The current observeMatch subscription, kept so that a reattach can cancel it before starting
     * a new one.
     */
    private var matchSub: Subscription? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onFirstViewAttach runs once per presenter, so the live trigger can fire at most once
        // even if the view reattaches.
        syncTrigger()
    }

    /**
     * This resubscribes on every attach, replacing the previous match subscription. The last one is
     * released on destroy.
     */
    override fun attachView(view: MatchMvpView?) {
        super.attachView(view)
        observeMatch()
    }

    private fun syncTrigger() {
        val sub = waitUpdateTeamsObs()
            .andThen(
                FirebaseManager.getDataSource(league)
                    .observeMatchUpdates(matchServerId)
                    .map {
                        // The local row is reread on each update; updates that still find no row
                        // are filtered out, and first ends the stream at the first match found.
                        UiState(false, getMatch(league, matchServerId))
                    }
                    .filter { it.data != null }
                    .first()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                val match = state.data
                if (match != null) {
                    // Only a match that is live at this moment fires the trigger; one that goes
                    // live later does not, because first has already completed.
                    if (DalnolinUtils.isLive(match)) {
                        CCTrigger.syncTrigger(CCTrigger.liveGame, matchServerId)
                    }
                }
            }, {
            })
        unsubscribeOnDestroy(sub)
    }

    private fun observeMatch() {
        // Cancels the previous attach's stream so that only one subscription feeds the view.
        matchSub?.unsubscribe()
        val sub = waitUpdateTeamsObs()
            .andThen(
                FirebaseManager.getDataSource(league)
                    .observeMatchUpdates(matchServerId)
                    .flatMap {
                        // Runs before observeOn, so the database read happens off the main thread.
                        val match = getMatch(league, matchServerId)
                        when {
                            // A LoadStatus update means data is still loading: progress stays on
                            // while the row is absent, for example UiState(true, null), and turns
                            // off once it exists. Any other update that finds no row becomes
                            // NotFoundMatch.
                            it is LoadStatus -> Observable.just(UiState(match == null, match))
                            match == null -> Observable.error(NotFoundMatch())
                            else -> Observable.just(UiState(false, match))
                        }
                    }
                    .onErrorResumeNext {
                        // NotFoundMatch passes through so the subscriber closes the screen. Any
                        // other stream error falls back to a single direct read, which may emit a
                        // null match and then completes.
                        if (it is NotFoundMatch) {
                            Observable.error(it)
                        } else {
                            getMatchObs()
                        }
                    }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                viewState.showProgress(state.progress)
                val match = state.data
                if (match != null) {
                    viewState.showMatch(match)
                }
            }, {
                // Every error, including NotFoundMatch or first failing on an empty team stream,
                // closes the screen.
                viewState.finish()
            })
        matchSub = sub
        unsubscribeOnDestroy(sub)
    }

    // Completes once the first team update has been received.
    private fun waitUpdateTeamsObs(): Completable {
        // Statuses other than UpdatedStatus are skipped; if the stream completes without one,
        // first signals an error instead.
        return FirebaseManager.getDataSource(league)
            .observeTeamUpdates()
            .filter {
                it is UpdatedStatus
            }.first()
            .toCompletable()
    }

    private fun getMatchObs(): Observable<UiState<Match>> {
        // fromCallable defers the read until subscription, which happens only after the main
        // stream has failed.
        return Observable.fromCallable {
            UiState(false, getMatch(league, matchServerId))
        }
    }

    /**
     * A marker error that onErrorResumeNext lets through, unlike every other failure.
     */
    class NotFoundMatch(message: String = "Match not found activity need close") : Throwable(message)


    private fun getMatch(league: League, matchServerId: String): Match? {
        /**
         * The when has no else branch, so a new League value will not compile until a branch is
         * added here. Each branch looks up the row whose SportRadarId equals the server id and
         * returns null when none matches.
         */
        return when (league) {
            League.NBA -> {
                val queryBuilder = Session.get().nbaMatchDao.queryBuilder()
                queryBuilder.throwOnMainThread().where(NBAMatchDao.Properties.SportRadarId.eq(matchServerId)).unique()
            }
            League.MLB -> {
                val queryBuilder = Session.get().mlbMatchDao.queryBuilder()
                queryBuilder.throwOnMainThread().where(MLBMatchDao.Properties.SportRadarId.eq(matchServerId)).unique()
            }
            League.NFL -> {
                val queryBuilder = Session.get().nflMatchDao.queryBuilder()
                queryBuilder.throwOnMainThread().where(NFLMatchDao.Properties.SportRadarId.eq(matchServerId)).unique()
            }
            League.OLYMPIC -> {
                val queryBuilder = Session.get().olympicMatchDao.queryBuilder()
                queryBuilder.throwOnMainThread().where(OlympicMatchDao.Properties.SportRadarId.eq(matchServerId)).unique()
            }
        }
    }
}

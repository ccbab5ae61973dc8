/*
 * Loads the logged-in user's bet history in pages and turns it into list rows, putting a header
 * row before the first bet of each calendar day. currentSubscription doubles as the in-flight
 * flag: loadBettings does nothing while it is set, and the terminate hook clears it. onRefresh
 * cancels any request and marks the next response as a restart. Otherwise each page is appended to
 * the shared list. After every request, successful or not, the view gets the paging flag and the
 * whole list.
 */
package com.dalnolin.app.profile.history.bets

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.profile.history.ItemWrap
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.entities.json.BetEntity
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import java.util.concurrent.atomic.AtomicBoolean

@InjectViewState
class BettingHistoryPresenter : BasePresenter<BettingHistoryView>() {

    /**
     * Page size; a response of exactly this many bets turns paging on, e.g. 20 bets gives true and
     * 13 gives false.
     */
    private val LIMIT = 20
    private var currentSubscription: Subscription? = null
    /**
     * Header and bet rows gathered across pages, filled in the map step and handed whole to the
     * view.
     */
    private val list = arrayListOf<ItemWrap<BettingWrap>>()
    private var showPagination = AtomicBoolean()
    /**
     * Set by onRefresh and consumed by the first bet of the next response, so old rows stay until
     * new ones arrive.
     */
    private var isRefresh = AtomicBoolean()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        currentSubscription?.unsubscribe()
    }

    fun loadBettings(dateTime: Long) {
        // A request is already running; this call is dropped, not queued.
        if (currentSubscription != null) return
        // dateTime is in seconds (onRefresh passes millis / 1000), and the request is sent one
        // second earlier than it.
        currentSubscription = RestProvider.getRest().getMyBettingHistory(Prefs.get().loggedUserObjectId, dateTime - 1, LIMIT)
                .doOnSuccess { showPagination.set(it.size == LIMIT) }
                .flatMapObservable { Observable.from(it) }
                .map { betting ->
                    if (isRefresh.getAndSet(false)) list.clear()

                    // A header row precedes the first bet of each day
                    if (list.isNotEmpty() && LocalDate(list[list.size - 1].obj.betEntity.createdAt * 1000L) == LocalDate(betting.createdAt * 1000L)) {
                        // Same calendar day in the default time zone (createdAt seconds × 1000):
                        // bets at 09:00 and 21:00 of one day give one header, then two bet rows.
                        list.add(getItemWrap(betting, false))
                    } else {
                        list.add(getItemWrap(betting, true))
                        list.add(getItemWrap(betting, false))
                    }
                }
                .toCompletable()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // Runs only on completion or error, so onRefresh clears the field itself after
                    // unsubscribing.
                    currentSubscription = null
                    viewState.showProgress(false)
                }
                .subscribe(Action0 {
                    viewState.showPagination(showPagination.get())
                    viewState.showHistoryList(list)
                }, Action1<Throwable> {
                    // Rows already added from this response are still shown, with no further
                    // paging.
                    viewState.showPagination(false)
                    viewState.showHistoryList(list)
                })
    }

    private fun getItemWrap(betting: BetEntity, header: Boolean): ItemWrap<BettingWrap> {
        return if (header) {
            ItemWrap(BettingWrap(betting, null, null), header)
        } else {
            ItemWrap(BettingWrap(betting, getTeam(betting.awayTeamId), getTeam(betting.homeTeamId)), false)
        }
    }

    fun onRefresh() {
        currentSubscription?.unsubscribe()
        currentSubscription = null
        isRefresh.set(true)
        loadBettings(DateTime.now().millis / 1000)
    }

    /**
     * Finds a stored team by server id; null id or no matching row gives null. Called from the map
     * step, before observeOn switches to the main thread.
     */
    fun getTeam(teamId: String?): Team? {
        if (teamId == null) return null
        return Session.get().teamDao.queryBuilder().throwOnMainThread()
                .where(TeamDao.Properties.ServerId.eq(teamId)).unique()
    }
}

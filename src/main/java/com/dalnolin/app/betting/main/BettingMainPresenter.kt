/*
 * Drives the betting feed screen. It shows the remote-config banner once, then streams the
 * league's feed, pairs each feed with the current user's bets, and turns the pair into day headers
 * and match rows for the view. switchMap cancels the previous bet lookup whenever a new distinct
 * feed or auth state arrives. Results reach the view on the UI scheduler, and unsubscribeOnDestroy
 * releases the subscription.
 */
package com.dalnolin.app.betting.main

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.betting.domain.BettingRepository
import com.dalnolin.common.SchedulerProvider
import com.dalnolin.domain.repository.AuthManager
import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.UserBet
import com.dalnolin.model.property.League
import com.dalnolin.system.RemoteConfigDataSource
import javax.inject.Inject
import kotlin.Pair
import org.joda.time.LocalDate
import rx.Observable
import timber.log.Timber

class BettingMainPresenter @Inject constructor(
        private val league: League,
        private val bettingRepository: BettingRepository,
        private val authManager: AuthManager,
        private val remoteConfigDataSource: RemoteConfigDataSource,
        private val schedulers: SchedulerProvider
) : BasePresenter<BettingMainView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showBanner(remoteConfigDataSource.getFeedBettingBanner())

        // distinctUntilChanged drops repeated equal feeds, so an unchanged list does not restart
        // the user-bet query.
        val feedObs = bettingRepository.getFeed(league).distinctUntilChanged()

        unsubscribeOnDestroy(
                feedObs.switchMap { feed -> observeUserBets(feed).mapToItems() }
                        .observeOn(schedulers.ui())
                        .subscribe({ data -> viewState.showData(data) }, { e -> Timber.e(e) })
        )
    }

    private fun observeUserBets(feed: List<Betting>)
                : Observable<Pair<List<Betting>, List<UserBet>>> {
        // An empty feed skips the auth lookup and emits two empty lists, which mapToItems turns
        // into an empty item list.
        return if (feed.isNotEmpty()) {
            authManager.authState.switchMap { authState ->
                when (authState) {
                    AuthManager.AuthState.Unauthorized ->
                        Observable.just(feed to emptyList<UserBet>())
                    is AuthManager.AuthState.Authorized ->
                        feed.observeUserBettings(authState.id)
                }
            }
        } else {
            Observable.just(emptyList<Betting>() to emptyList())
        }
    }

    private fun List<Betting>.observeUserBettings(userId: String)
            : Observable<Pair<List<Betting>, List<UserBet>>> {
        // Bets are queried only for this feed's match server ids, and each result is paired with
        // this same feed.
        val serverIds = this.map { it.matchServerId }
        return bettingRepository.observeUserBettingForGames(userId, serverIds)
                .map { this to it }
    }

    private fun Observable<Pair<List<Betting>, List<UserBet>>>.mapToItems()
            : Observable<List<BettingWrap>> {
        return this.map { (bettings, userBets) ->
            val items = arrayListOf<BettingWrap>()
            // Holds the previous row's day and starts as null, which forces a header before the
            // first bet. The feed's order decides the headers: Mon, Mon, Tue gives header, bet,
            // bet, header, bet, while Mon, Tue, Mon gives three headers.
            var date: LocalDate? = null
            bettings.forEach {
                // Insert a date header whenever the day changes
                if (date == null || !date!!.isEqual(it.dateTime.toLocalDate())) {
                    date = it.dateTime.toLocalDate()
                    items.add(BettingWrap(localDate = date))
                }

                // Each bet row carries only the user bets whose matchServerId equals that bet's.
                items.add(BettingWrap(bet = it, userBets = userBets
                        .filter { bet -> bet.matchServerId == it.matchServerId }))
            }

            items
        }
    }
}

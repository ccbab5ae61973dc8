/*
 * Contract for betting data. It covers a league's betting feed, a stream of one user's bets on
 * given matches, bet submission, and a deprecated single fetch of the user's bets for a match.
 */
package com.dalnolin.app.betting.domain

import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.UserBet
import com.dalnolin.model.entities.json.BetEntity
import com.dalnolin.model.property.League
import com.dalnolin.rest.body.BetRequestBody
import rx.Observable
import rx.Single

interface BettingRepository {

    fun getFeed(league: League): Observable<List<Betting>>

    /**
     * Returns an Observable rather than a Single, so implementations can emit again when the
     * stored bets change.
     */
    fun observeUserBettingForGames(userId: String, matchIds: List<String>): Observable<List<UserBet>>

    fun submitBet(betRequestBody: BetRequestBody): Single<BetEntity>

    @Deprecated(message = "use loadUserBettingFeed")
    fun getMyBettingForGames(userId: String, matchId: String): Single<List<BetEntity>>
}

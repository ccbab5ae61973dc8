/*
 * Combines REST bet calls, a local DAO cache of user bets, and Firebase update signals for league
 * feeds. Bets from the server become UserBet rows written with insertOrReplace. A PublishSubject
 * then tells every open user-bet stream to re-query the database. Signing out clears the cached
 * bets and fires the same signal. Each public result is delivered on the ui scheduler.
 */
package com.dalnolin.app.betting.domain

import com.dalnolin.common.SchedulerProvider
import com.dalnolin.domain.repository.AuthManager
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.BettingDao
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.UserBet
import com.dalnolin.model.entities.UserBetDao
import com.dalnolin.model.entities.json.BetEntity
import com.dalnolin.model.property.League
import com.dalnolin.rest.Rest
import com.dalnolin.rest.body.BetRequestBody
import com.dalnolin.util.throwOnMainThread
import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.HttpException
import rx.Observable
import rx.Single
import rx.subjects.PublishSubject

class BettingRepositoryImpl @Inject constructor(
    private val rest: Rest,
    private val firebaseManager: FirebaseManager,
    private val session: DaoSession,
    authManager: AuthManager,
    private val schedulers: SchedulerProvider
) : BettingRepository {

    /**
     * Carries no data, only the fact that cached user bets changed. It has no replay, so streams
     * use startWith to get the current rows first.
     */
    private val updateUserBettingSubject = PublishSubject.create<Unit>()

    init {
        // On sign-out, the cache is wiped and the signal fires, so open streams re-query and get
        // empty lists.
        authManager.authState.subscribe { state ->
            if (state == AuthManager.AuthState.Unauthorized) {
                session.userBetDao.deleteAll()
                updateUserBettingSubject.onNext(Unit)
            }
        }
    }

    override fun observeUserBettingForGames(
        userId: String,
        matchIds: List<String>
    ): Observable<List<UserBet>> {
        // The startWith argument is queried right away, on the calling thread, so cached rows come
        // out before the network call. For example, matchIds ["12","15"] become the "12,15"
        // parameter. The fetched bets are then saved and the stream switches to the
        // database-backed one.
        return rest.getMyBettingForGames(userId, matchIds.joinToString(","))
            .doOnSuccess({ saveUserBet(it) })
            .flatMapObservable { observeUserBet(userId, matchIds) }
            .startWith(getUserBetting(userId, matchIds))
            .observeOn(schedulers.ui())
    }

    override fun submitBet(betRequestBody: BetRequestBody): Single<BetEntity> {
        return rest.postBetting(betRequestBody)
            .doOnSuccess { saveUserBet(listOf(it)) }
            .onErrorResumeNext { e ->
                // Use the server's non_field_errors message if present, otherwise pass the original error on
                val errorMessage = runCatching {
                    // A non-HTTP error fails this cast. runCatching then turns the failure into
                    // null, so the original error is passed on.
                    val responseBody = (e as HttpException).response()
                        ?.errorBody()?.string()
                    val gson = Gson()
                    val map = gson.fromJson(responseBody, HashMap::class.java)

                    if (map?.containsKey("non_field_errors") == true) {
                        // For example, {"non_field_errors":["Game started"]} turns into the list
                        // string "[Game started]" and then "Game started". Several messages come
                        // out joined by ", ".
                        map["non_field_errors"].toString().replace("[", "").replace("]", "")
                    } else {
                        throw IllegalStateException("Not found non_field_errors")
                    }
                }.getOrNull()

                val ex = errorMessage?.let { SubmitBettingException(it) } ?: e

                Single.error(ex)
            }
            .observeOn(schedulers.ui())
    }

    override fun getMyBettingForGames(userId: String, matchId: String): Single<List<BetEntity>> {
        return rest.getMyBettingForGames(userId, matchId)
            .doOnSuccess { entities -> saveUserBet(entities) }
            .observeOn(schedulers.ui())
    }

    /**
     * Each entity is written on its own, but the signal fires once per non-empty batch. An empty
     * list triggers no re-query.
     */
    private fun saveUserBet(entities: List<BetEntity>): List<UserBet> {
        return entities
            .map { entity ->
                toUserBet(entity).also { session.insertOrReplace(it) }
            }
            .also {
                if (it.isNotEmpty()) {
                    updateUserBettingSubject.onNext(Unit)
                }
            }
    }

    private fun toUserBet(betEntity: BetEntity): UserBet {
        return UserBet().apply {
            type = toBetType(betEntity)
            teamServerId = betEntity.teamId
            matchServerId = betEntity.gameId
            userId = betEntity.userId
        }
    }

    /**
     * Reads the whole cached feed for one league, ordered by DateTime, oldest first.
     */
    private fun loadBetting(league: League): List<Betting> {
        return session.bettingDao.queryBuilder()
            .throwOnMainThread()
            .where(BettingDao.Properties.League.eq(league))
            .orderAsc(BettingDao.Properties.DateTime)
            .build()
            .list()
    }

    /**
     * An over_under bet with condition 0 counts as TOTAL_OVER, and a negative condition counts as
     * TOTAL_UNDER. Any other betType string gives UNKNOWN.
     */
    private fun toBetType(betEntity: BetEntity): UserBet.BetType {
        return when (betEntity.betType) {
            "spread" -> UserBet.BetType.SPREAD
            "money_line" -> UserBet.BetType.MONEY_LINE
            "over_under" -> if (betEntity.condition >= 0) {
                UserBet.BetType.TOTAL_OVER
            } else {
                UserBet.BetType.TOTAL_UNDER
            }
            else -> UserBet.BetType.UNKNOWN
        }
    }

    private fun observeUserBet(
        userId: String,
        matchIds: List<String>
    ): Observable<List<UserBet>> {
        // After the save, this emits the fresh rows at once. Each later signal re-reads the DAO on
        // the io scheduler.
        return updateUserBettingSubject
            .observeOn(schedulers.io())
            .map { getUserBetting(userId, matchIds) }
            .startWith(getUserBetting(userId, matchIds))
    }

    private fun getUserBetting(userId: String, matchIds: List<String>): List<UserBet> {
        // The two where clauses are combined with AND: rows must match one of the match ids and
        // the user.
        return session.userBetDao.queryBuilder()
            .where(UserBetDao.Properties.MatchServerId.`in`(matchIds))
            .where(UserBetDao.Properties.UserId.eq(userId))
            .build()
            .list()
    }

    /**
     * Firebase updates act only as triggers. Each one reloads the full league list from the local
     * database, before the switch to the ui scheduler.
     */
    override fun getFeed(league: League): Observable<List<Betting>> {
        return firebaseManager.getDataSource(league)
            .observeBettingUpdates()
            .map { loadBetting(league) }
            .observeOn(schedulers.ui())
    }
}

/*
 * Shows an MLB match and its box-score matchup by pairing Firebase update signals with reads from
 * the local database. When the view first attaches, one chain waits for the match's first
 * UpdatedStatus and then rebuilds the matchup on every box-score update, while a second chain
 * reloads the match and its scores on every match update. A rebuild reads box score values joined
 * to their box score and type rows and splits them into lineup, batter and pitcher tables. Each
 * box score id becomes one MLBPlayer, and the two teams' players are merged into side-by-side rows
 * with category headers. Both chains deliver to viewState on the main thread and are registered
 * with unsubscribeOnDestroy.
 */
package com.dalnolin.app.match.matchup

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.widget.base.CustomTypefaceSpan
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Score
import com.dalnolin.model.entities.MLBBoxScore
import com.dalnolin.model.entities.MLBBoxScoreDao
import com.dalnolin.model.entities.MLBBoxScoreType
import com.dalnolin.model.entities.MLBBoxScoreValue
import com.dalnolin.model.entities.MLBBoxScoreValueDao
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.model.entities.MLBScoreDao
import com.dalnolin.model.property.League
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.throwOnMainThread

import moxy.InjectViewState

import rx.Completable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * matchServerId keys the Firebase match and box-score streams, matchId keys the local DAO lookups,
 * and displayBoldTypeface styles the stats line in each player cell.
 */
@InjectViewState
class MLBMatchUpPresenter(
    private val matchServerId: String,
    private val matchId: Long,
    private val displayBoldTypeface: Typeface
) : BasePresenter<MLBMatchUpMvpView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // andThen subscribes to box-score updates only after waitLoadMatch completes. If the match
        // stream fails or ends before any UpdatedStatus, first() errors, the error goes to
        // Timber.d and no matchup is shown.
        waitLoadMatch()
            .andThen(observeBoxScores())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.showProgress(it.progress)
                    // Null data comes from an empty reload under a LoadStatus, so only the
                    // progress flag changes.
                    if (it.data != null) {
                        viewState.showMatchUp(it.data)
                    }
                },
                { Timber.d(it) }
            )
            .unsubscribeOnDestroy()
        // switchMap drops a pending database read when a newer match update arrives, so only the
        // latest match and score rows reach showMatch. Updates whose match row is not yet stored
        // are filtered out.
        FirebaseManager.getDataSource(League.MLB).observeMatchUpdates(matchServerId)
            .switchMap {
                Observable.fromCallable {
                    MatchWrap<MLBMatch>().apply {
                        this.match = getMatch(matchId)
                        scores = getMatchScore(matchId)
                    }
                }.subscribeOn(Schedulers.io())
            }
            .filter { it.match != null }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.showMatch(it) },
                { Timber.d(it) }
            )
            .unsubscribeOnDestroy()
    }

    private fun observeBoxScores(): Observable<UiState<List<MLBMatchUpWrap>>> {
        return FirebaseManager.getDataSource(League.MLB).observeBoxScoreUpdates(matchServerId, matchId)
            .switchMap { status ->
                reloadBoxScore().map {
                    // Under a LoadStatus an empty reload passes true with null data. Any other
                    // status passes false with the list, even when the list is empty.
                    if (status is LoadStatus) {
                        UiState(it.isEmpty(), if (it.isEmpty()) null else it)
                    } else {
                        UiState(false, it)
                    }
                }
            }
    }

    private fun waitLoadMatch(): Completable {
        return FirebaseManager.getDataSource(League.MLB).observeMatchUpdates(matchServerId)
            .filter { it is UpdatedStatus }
            .first()
            .toCompletable()
    }

    private fun getMatch(matchId: Long): MLBMatch? {
        return session.mlbMatchDao.load(matchId)
    }

    private fun getMatchScore(matchId: Long): List<Score>{
        return session.mlbScoreDao.queryBuilder()
            .throwOnMainThread()
            .where(MLBScoreDao.Properties.MatchId.eq(matchId))
            .list()
    }

    private fun reloadBoxScore(): Observable<List<MLBMatchUpWrap>> {
        // With no local match row this emits nothing, so that update produces no UiState.
        val match = getMatch(matchId) ?: return Observable.empty()

        val awayTeamId = match.awayTeamId

        // Observable.from lets each of the three table builders iterate the same query result. zip
        // concatenates their single lists as lineups, then batters, then pitchers, and the merge
        // in groupingMlbMatchUp depends on that grouping by category.
        val sharedBoxScoreObservable = getMlbBoxScoreValueFromDb().flatMap {
            val boxScoreObservable = Observable.from(it)
            Observable.zip(
                getLineUpsTable(boxScoreObservable),
                getBatterTable(boxScoreObservable),
                getPitchersTable(boxScoreObservable)
            ) { lineups, batters, pitchers ->
                return@zip lineups + batters + pitchers
            }
        }

        return sharedBoxScoreObservable.map {
            groupingMlbMatchUp(awayTeamId, it)
        }
    }

    private fun getMlbBoxScoreValueFromDb(): Observable<List<MLBBoxScoreValue>> {
        val boxScoreValueQuery = session.mlbBoxScoreValueDao.queryBuilder()

        //box score
        val boxScoreValueToBoxScoreDaoJoin = boxScoreValueQuery.join(
            MLBBoxScoreValueDao.Properties.BoxScoreId,
            MLBBoxScore::class.java
        )
        // Limits rows to this match's box scores. greenDAO aliases the joins J1 (box score) and J2
        // (box score type) in creation order, which the raw ORDER BY below relies on, and ordering
        // by rating keeps each player's values in a fixed order when getPlayer groups them.
        boxScoreValueToBoxScoreDaoJoin.where(MLBBoxScoreDao.Properties.MatchId.eq(matchId))
        //box score type
        boxScoreValueQuery.join(
            MLBBoxScoreValueDao.Properties.BoxScoreTypeId,
            MLBBoxScoreType::class.java
        )

        //order in order to group by
        boxScoreValueQuery.orderRaw("J1.NAME ASC, J1.SEQUENCE ASC, J2.RATING ASC")

        // rx().list() emits the whole query result as one list.
        return boxScoreValueQuery.rx().list()
    }

    /**
     * Starters go to the lineup whatever their playerType. The batter and pitcher tables take only
     * non-starters with that exact playerType, so a non-starter of any other type lands in no
     * table. Each table groups its rows per player and sorts the players with MLBPlayer.compareTo.
     */
    private fun getLineUpsTable(boxScoreValueObservable: Observable<MLBBoxScoreValue>): Observable<List<MLBPlayer>> {
        return boxScoreValueObservable
            .filter { it.boxScore.starter }
            .toList()
            .flatMap {
                getPlayer(Observable.from(it), Lineup)
            }
            .sorted { o1, o2 ->
                return@sorted o1.compareTo(o2)
            }
            .toList()
            .doOnNext {
                showLog("Lineup list size = ${it.size}")
            }
    }

    private fun getBatterTable(boxScoreValueObservable: Observable<MLBBoxScoreValue>): Observable<List<MLBPlayer>> {
        return boxScoreValueObservable
            .filter { !it.boxScore.starter && it.boxScore.playerType == "batter" }
            .toList()
            .flatMap {
                getPlayer(Observable.from(it), Batter)
            }
            .sorted { o1, o2 ->
                return@sorted o1.compareTo(o2)
            }
            .toList()
            .doOnNext {
                showLog("BATTER list size = ${it.size}")
            }
    }

    private fun getPitchersTable(boxScoreValueObservable: Observable<MLBBoxScoreValue>): Observable<List<MLBPlayer>> {
        return boxScoreValueObservable
            .filter { !it.boxScore.starter && it.boxScore.playerType == "pitcher" }
            .toList()
            .flatMap {
                getPlayer(Observable.from(it), Pitcher)
            }
            .sorted { o1, o2 ->
                return@sorted o1.compareTo(o2)
            }
            .toList()
            .doOnNext {
                showLog("PITCHER list size = ${it.size}")
            }
    }

    private fun getPlayer(
        boxScoreValueObservable: Observable<MLBBoxScoreValue>,
        type: TypeTable
    ): Observable<MLBPlayer> {
        // Each boxScoreId becomes one MLBPlayer, and values[0] always exists because a group is
        // never empty. A null sequence throws inside the stream, which ends the box-score
        // subscription.
        return boxScoreValueObservable.groupBy {
            it.boxScoreId
        }.flatMap { group ->
            group.toList()
        }.map { values ->
            MLBPlayer(
                values[0].boxScore.teamId,
                values[0].boxScore.sequence!!,
                getPlayerInfo(values),
                type

            )
        }
    }

    private fun groupingMlbMatchUp(
        awayTeamId: Long?, mlbPlayers: List<MLBPlayer>
    ): MutableList<MLBMatchUpWrap> {
        val matchUp = mutableListOf<MLBMatchUpWrap>()

        val array = ArrayList<MLBPlayer>(mlbPlayers)
        val awayTeamLineUpTable = mutableListOf<MLBPlayer>()
        var i = 0
        // Moves every player whose teamId differs from awayTeamId (all of them when awayTeamId is
        // null) into awayTeamLineUpTable, leaving only awayTeamId's players in array. For [A1, H1,
        // A2] with awayTeamId A, H1 is removed at i = 1, and i-- makes the loop recheck index 1,
        // where A2 has shifted.
        while (i < array.size) {
            if (awayTeamId == null || array[i].teamId != awayTeamId) {
                awayTeamLineUpTable += array[i]
                array.removeAt(i)
                i--
            }
            i++
        }

        //combine to 1 line
        var homeListIndex = 0
        var awayListIndex = 0
        var typeTable: TypeTable? = null
        // A two-pointer merge that runs until both lists are used up. It pairs players only when
        // both lists hold their categories in the same ascending order.
        while(!(homeListIndex >= array.size && awayListIndex >= awayTeamLineUpTable.size)){
            // An exhausted side is padded with an Empty placeholder, so the other side falls into
            // a one-sided branch.
            val homeItem = if (homeListIndex >= array.size) MLBPlayer(1, 100, "", Empty) else array[homeListIndex]
            val awayItem = if (awayListIndex >= awayTeamLineUpTable.size) MLBPlayer(1, 100, "", Empty) else awayTeamLineUpTable[awayListIndex]

            val isLineUp = awayItem.category is Lineup
            val homeString: CharSequence
            val awayString: CharSequence
            val shouldShowTitle : Boolean

            when {
                // Equal categories share a row, and lineup rows get a 1-based number from each
                // side's own index. If both lists start Lineup, Lineup, the first pass adds a
                // header and a row "1. …"/"1. …", and the second adds only "2. …"/"2. …" because
                // typeTable is already Lineup.
                homeItem.category == awayItem.category -> {
                    shouldShowTitle = homeItem.category != typeTable
                    typeTable = homeItem.category
                    homeString = if (isLineUp) "${homeListIndex + 1}. ${homeItem.info}" else homeItem.info
                    awayString = if (isLineUp) "${awayListIndex + 1}. ${awayItem.info}" else awayItem.info
                    homeListIndex++
                    awayListIndex++
                }
                // The side whose category has the lower order is shown alone, leaving the other
                // cell blank, and only that side's index advances.
                homeItem.category.order > awayItem.category.order -> {
                    shouldShowTitle = awayItem.category != typeTable
                    typeTable = awayItem.category
                    homeString =""
                    awayString = awayItem.info
                    awayListIndex++
                }
                else -> {
                    shouldShowTitle = homeItem.category != typeTable
                    typeTable = homeItem.category
                    homeString = homeItem.info
                    awayString = ""
                    homeListIndex++
                }
            }

            // A header is added only when the category differs from the previous row's. It carries
            // the same strings as the row that follows.
            if(shouldShowTitle){
                matchUp += MLBMatchUpWrap(
                    typeTable!!,
                    homeString,
                    awayString,
                    isHeader = true
                )
            }
            matchUp += MLBMatchUpWrap(
                typeTable!!, homeString, awayString
            )
        }

        return matchUp
    }

    private fun getPlayerInfo(boxScoreValues: List<MLBBoxScoreValue>): CharSequence {
        val firstBoxScore = boxScoreValues[0]
        val shortName = DalnolinUtils.getShortPlayerName(firstBoxScore.boxScore.player.name, false)

        return SpannableStringBuilder().run {
            append(shortName)
            append("\n")
            append(DalnolinUtils.getMLBPlayerInfo(boxScoreValues))
            // The span runs from the end of the short name to the end of the text, so it covers
            // the newline and the stats but not the name.
            setSpan(
                CustomTypefaceSpan(displayBoldTypeface, -1, 1.0f),
                shortName.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            subSequence(0, length)
        }
    }

    /**
     * The body is empty, so the size messages built in the doOnNext steps produce no output.
     */
    private fun showLog(log: String) {}
}

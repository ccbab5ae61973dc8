/*
 * Drives a match's box score screen for NBA, NFL and MLB. It watches match and box score updates
 * from the league's Firebase data source, reads the matching box score values from the local
 * database on an IO thread, groups them into rows and passes them to the view. The selected
 * quarter lives in a BehaviorSubject that both the quarter-chip stream and the box score stream
 * combine with, so setQuarter reruns both. The box score stream starts only after the first
 * updated match is loaded and its away team becomes the default selection; team clicks then change
 * the shared selectedTeamId and run a one-off reload. NBA values are summed per player and per
 * team, NFL values are split per category and sorted by category columns, and MLB values keep the
 * query order.
 */
package com.dalnolin.app.match.boxscore

import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.firebase.source.FirebaseDataSource
import com.dalnolin.model.base.BoxScoreValue
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.MLBBoxScore
import com.dalnolin.model.entities.MLBBoxScoreDao
import com.dalnolin.model.entities.MLBBoxScoreType
import com.dalnolin.model.entities.MLBBoxScoreValue
import com.dalnolin.model.entities.MLBBoxScoreValueDao
import com.dalnolin.model.entities.NBABoxScore
import com.dalnolin.model.entities.NBABoxScoreDao
import com.dalnolin.model.entities.NBABoxScoreType
import com.dalnolin.model.entities.NBABoxScoreValue
import com.dalnolin.model.entities.NBABoxScoreValueDao
import com.dalnolin.model.entities.NFLBoxScore
import com.dalnolin.model.entities.NFLBoxScoreDao
import com.dalnolin.model.entities.NFLBoxScoreType
import com.dalnolin.model.entities.NFLBoxScoreValue
import com.dalnolin.model.entities.NFLBoxScoreValueDao
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.model.property.League.MLB
import com.dalnolin.model.property.League.NBA
import com.dalnolin.model.property.League.NFL
import com.dalnolin.model.property.League.OLYMPIC
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.throwOnMainThread
import java.util.concurrent.atomic.AtomicLong
import moxy.InjectViewState
import org.json.JSONObject
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

/**
 * matchServerId keys the Firebase streams, matchId keys the local database lookups, and league
 * picks both the data source and the DAO branch in every query and sort.
 */
@InjectViewState
class BoxScorePresenter(
    private val matchServerId: String,
    private val matchId: Long,
    private val league: League
) : BasePresenter<BoxScoreMvpView>() {

    /**
     * Both team ids stay null until the first updated match is loaded; a team click before then is
     * ignored by selectTeam.
     */
    private var awayTeamId: Long? = null
    private var homeTeamId: Long? = null
    /**
     * Replacing the subscription first unsubscribes the previous one, so after quick team clicks
     * only the latest load can reach the view.
     */
    private var loadBoxScoreSubscription: Subscription? = null
        set(value) {
            field?.unsubscribe()
            field = value
        }
    /**
     * The first assignment tracks the screen once; it must be non-null, because trackOnScreen
     * dereferences matchState with !!.
     */
    var matchState: MatchStatus? = null
        set(value) {
            field = value
            if (trackOnScreenFirstTime) {
                trackOnScreenFirstTime = false
                trackOnScreen()
            }
        }
    private var trackOnScreenFirstTime: Boolean = true

    /**
     * Starts at 0, which stands for the whole-game total; selectTeam reads its current value
     * synchronously.
     */
    private val quarterFilter: BehaviorSubject<Int> = BehaviorSubject.create(0)
    /**
     * Written on the main thread and read inside IO-thread callables, hence the atomic;
     * Long.MIN_VALUE holds until the away team is known.
     */
    private var selectedTeamId: AtomicLong = AtomicLong(Long.MIN_VALUE)

    /**
     * Each later attach tracks the screen again, but only once the match state is known; the first
     * tracking otherwise happens in the matchState setter.
     */
    override fun attachView(view: BoxScoreMvpView?) {
        super.attachView(view)
        if (matchState != null) {
            trackOnScreen()
        }
    }

    private fun trackOnScreen() {
        AnalyticManager.trackScreenWithMatchState("Match_boxscore_screen", matchState!!)
    }

    private fun getDataSource(): FirebaseDataSource {
        return FirebaseManager.getDataSource(league)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Clears every stored NBA box score value, for all matches, before the streams start, so
        // queries for this match return nothing until fresh values are written.
        if (league == NBA) {
            session.nbaBoxScoreValueDao.deleteAll()
        }

        // Quarter-chip stream: the match's current quarter is re-read from the database on each
        // update and paired with the selected quarter, so either change redraws the chips.
        getDataSource()
            .observeMatchUpdates(matchServerId)
            .map { status ->
                league.getMatch(matchId)?.quarter ?: 0
            }
            .distinctUntilChanged()
            .let { matchQuarterObs ->
                Observable.combineLatest(
                    matchQuarterObs,
                    quarterFilter.distinctUntilChanged()
                ) { q1, q2 -> q1 to q2 }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (quarter, selectedQuarter) ->
                    if (quarter >= 2 && league == NBA) {
                        // For quarter 3 this shows chips 0 to 3, the total plus three quarters,
                        // with the chip equal to selectedQuarter marked as selected.
                        viewState.showQuarters(
                            (0..quarter)
                                .map { BoxScoreQuarter(it, selectedQuarter == it) }
                        )
                    } else {
                        // Chips are hidden for leagues other than NBA and for a quarter below 2,
                        // including a missing match, which maps to 0.
                        viewState.showQuarters(emptyList())
                    }
                },
                { e -> Timber.d(e) }
            )
            .also { unsubscribeOnDestroy(it) }

        // Waits for the first UpdatedStatus only, loads that match once, and completes; a missing
        // match becomes an error that ends the box score chain below.
        val selectTeamById = getDataSource()
            .observeMatchUpdates(matchServerId)
            .filter { it is UpdatedStatus }
            .first()
            .toSingle()
            .flatMap {
                // The match is read through the local DAO, so it is only present once the update
                // has been stored.
                val match = league.getMatch(matchId)
                if (match == null) {
                    Single.error<Match>(NullPointerException("Match is not be null for $league league"))
                } else {
                    Single.just(match)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { match ->
                viewState.showTeamChooser(match)
                // The away team is the default selection; without an away team selectedTeamId
                // keeps Long.MIN_VALUE.
                match.awayTeam?.let { awayTeam ->
                    selectedTeamId.set(awayTeam.id)
                    awayTeamId = awayTeam.id
                }
                match.homeTeam?.let { homeTeam ->
                    homeTeamId = homeTeam.id
                }
            }
            .toCompletable()

        // Only NBA uses the per-quarter source, matching the quarter filter applied in the NBA
        // query.
        val boxScoreSource =
            if (league == NBA) {
                getDataSource().observeBoxScoreByQuarterUpdates(matchServerId, matchId)
            } else {
                getDataSource().observeBoxScoreUpdates(matchServerId, matchId)
            }

        // andThen delays the box score stream until team ids are set, so the first query already
        // knows the selected team.
        selectTeamById
            .andThen(
                Observable.combineLatest(
                    boxScoreSource,
                    quarterFilter.distinctUntilChanged()
                ) { boxScore, selectedQuarter -> boxScore to selectedQuarter }
            )
            .switchMap { (updated, selectedQuarter) ->
                Observable.fromCallable {
                    // switchMap drops a query still running for an older emission, so a quick
                    // quarter change cannot let stale rows overwrite newer ones.
                    val boxScores = sortBoxScores(getBoxScores(league, matchId, selectedTeamId.get(), selectedQuarter))
                    // Progress shows only while there are no rows and the latest status is a
                    // LoadStatus; empty data is null, so the view keeps its previous rows.
                    UiState(
                        progress = boxScores.isEmpty() && updated is LoadStatus,
                        data = if (boxScores.isEmpty()) null else boxScores
                    )
                }.subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state ->
                    viewState.showProgress(state.progress)
                    // When data is null nothing is passed to the view, and showProgress alone
                    // updates the screen.
                    state.data?.let { viewState.showBoxScoreValue(it) }
                },
                { e ->
                    Timber.d(e)
                }
            )
            .also { unsubscribeOnDestroy(it) }
    }

    /**
     * The one-off team reload is cancelled here; the streams were registered with
     * unsubscribeOnDestroy.
     */
    override fun onDestroy() {
        loadBoxScoreSubscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Selects the away team in the view and reloads its rows.
     */
    fun awayTeamClicked() {
        selectTeam(
            awayTeamId,
            selected = {
                viewState.selectTeam(TeamType.AWAY)
            }
        )
    }

    /**
     * Selects the home team in the view and reloads its rows.
     */
    fun homeTeamClicked() {
        selectTeam(
            homeTeamId,
            selected = {
                viewState.selectTeam(TeamType.HOME)
            }
        )
    }

    /**
     * Builds an analytics label and pushes the quarter: 0 is Total, 1 to 4 are Q1 to Q4, 5 is OT,
     * and 6 gives 2OT, 7 gives 3OT.
     */
    fun setQuarter(quarter: Int) {
        val quarterStr =
            when {
                quarter == 0 -> "Total"
                quarter in 1..4 -> "Q$quarter"
                quarter == 5 -> "OT"
                else -> "${quarter - 4}OT"

            }
        AnalyticManager.track(
            "match_boxscore_quarter_tapped",
            JSONObject()
                .put("quarter", quarterStr)
        )
        // Emitting here reruns the chip stream and the box score stream through their
        // combineLatest.
        quarterFilter.onNext(quarter)
    }

    /**
     * The view's selection changes at once, before the reload finishes; the combined box score
     * stream is not triggered, but it reads the new id on its next emission.
     */
    private fun selectTeam(teamId: Long?, selected: () -> Unit) {
        if (teamId == null) {
            Timber.d("Team id not be null")
            return
        }
        selectedTeamId.set(teamId)
        selected()

        Single.fromCallable {
            // The quarter comes from the BehaviorSubject so the reload matches the chip the user
            // last picked.
            val quarter = quarterFilter.value
            sortBoxScores(getBoxScores(league, matchId, selectedTeamId.get(), quarter))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { single ->
                loadBoxScoreSubscription = single.subscribe(
                    { viewState.showBoxScoreValue(it) },
                    { Timber.d(it) }
                )
            }
    }

    /**
     * Loads the match from the DAO of the receiver league; null means it is not stored yet.
     */
    fun League.getMatch(matchId: Long): Match? {
        return when (this) {
            NBA -> session.nbaMatchDao.load(matchId)
            NFL -> session.nflMatchDao.load(matchId)
            MLB -> session.mlbMatchDao.load(matchId)
            OLYMPIC -> session.olympicMatchDao.load(matchId)
        }
    }

    /**
     * Queries one league's box score values joined to their box score and type rows, ordered in
     * SQL; leagues without a branch throw.
     */
    private fun getBoxScores(league: League, matchId: Long, teamId: Long, quarter: Int)
            : List<BoxScoreValue> {
        return when (league) {
            NBA -> {
                // NBA does not filter by team: both teams are read, and the selected team is moved
                // to the front after the query.
                session.nbaBoxScoreValueDao.queryBuilder()
                    .throwOnMainThread()
                    .apply {
                        join(NBABoxScoreValueDao.Properties.BoxScoreId, NBABoxScore::class.java)
                            .where(
                                NBABoxScoreDao.Properties.MatchId.eq(matchId),
                                if (quarter == 0) {
                                    NBABoxScoreDao.Properties.Quarter.notEq(quarter)
                                } else {
                                    NBABoxScoreDao.Properties.Quarter.eq(quarter)
                                }
                            )
                        join(NBABoxScoreValueDao.Properties.BoxScoreTypeId, NBABoxScoreType::class.java)
                        // The aliases J1 and J2 name the two joins in the order they are added, so
                        // starters come first, then type rating, then larger values.
                        orderRaw("J1.STARTER DESC, J2.RATING ASC, VALUE DESC")
                    }.list()
                    .run {
                        // Values of the selected team go first, the rest keep their order after them
                        val result = mutableListOf<BoxScoreValue>()
                        // Example: values of teams B, A, B, A with A selected become A, A, B, B,
                        // each team keeping its SQL order.
                        val iterator = this.iterator()
                        while (iterator.hasNext()) {
                            val boxScore = iterator.next()
                            if (teamId == boxScore.boxScore.teamId) {
                                result += boxScore
                                iterator.remove()
                            }
                        }
                        result
                            .apply {
                                addAll(this@run)
                            }
                    }
            }
            NFL -> {
                session.nflBoxScoreValueDao.queryBuilder()
                    .throwOnMainThread()
                    .apply {
                        // NFL and MLB filter by team in SQL, so only the selected team's values
                        // come back.
                        join(NFLBoxScoreValueDao.Properties.BoxScoreId, NFLBoxScore::class.java)
                            .where(
                                NFLBoxScoreDao.Properties.MatchId.eq(matchId),
                                NFLBoxScoreDao.Properties.TeamId.eq(teamId)
                            )
                        join(NFLBoxScoreValueDao.Properties.BoxScoreTypeId, NFLBoxScoreType::class.java)
                        orderRaw("J2.CATEGORY_RATING ASC, J2.RATING ASC, VALUE DESC")
                    }.list()
            }
            MLB -> {
                session.mlbBoxScoreValueDao.queryBuilder()
                    .throwOnMainThread()
                    .apply {
                        join(MLBBoxScoreValueDao.Properties.BoxScoreId, MLBBoxScore::class.java)
                            .where(
                                MLBBoxScoreDao.Properties.MatchId.eq(matchId),
                                MLBBoxScoreDao.Properties.TeamId.eq(teamId)
                            )
                        join(MLBBoxScoreValueDao.Properties.BoxScoreTypeId, MLBBoxScoreType::class.java)
                        // MLB rows keep this order in the end, since sortBoxScores does not sort
                        // them.
                        orderRaw("J2.CATEGORY ASC, J1.SEQUENCE, J2.RATING ASC, VALUE DESC")
                    }.list()
            }
            else -> throw IllegalArgumentException("Not implemented box score for $league league")
        }
    }

    /**
     * Case-insensitive comparison of the two values' player names, used as the NFL tie-breaker.
     */
    private fun compareNames(lValue: NFLBoxScoreValue, rValue: NFLBoxScoreValue): Int {
        return lValue.boxScore.player.name.compareTo(rValue.boxScore.player.name, ignoreCase = true)
    }

    /**
     * Turns flat values into display rows, one per player for NBA and one per player and category
     * for NFL and MLB; the list must hold the value class of this presenter's league.
     */
    private fun sortBoxScores(boxScores: List<BoxScoreValue>): List<BoxScoreRow<*>> {

        // Whole numbers lose their fraction, so 14.0 gives "14" while 3.5 stays "3.5".
        fun fmt(value: Double): String {
            return if (value == value.toLong().toDouble()) {
                String.format("%d", value.toLong())
            } else {
                String.format("%s", value)
            }
        }

        val result = mutableListOf<BoxScoreRow<*>>()
        when (league) {
            NBA -> {
                boxScores as List<NBABoxScoreValue>
                // Rows are taken from a copy, which is emptied as players are grouped.
                val rowList = boxScores.toMutableList()
                // Summed values of every team, shown as a total row before the team's players
                val groups = mutableMapOf<Team, MutableMap<String, UIBoxScoreRowValue>>()
                // Each pass takes the player at the head of the list, collects all of that
                // player's values and removes them; the loop ends when the copy is empty.
                while (rowList.size > 0) {
                    val playerId = rowList[0].boxScore.player.id
                    val boxScore = rowList[0].boxScore
                    val row = mutableMapOf<String, UIBoxScoreRowValue>()

                    var i = 0
                    while (i < rowList.size) {
                        if (rowList[i].boxScore.player.id != playerId) {
                            i++
                            continue
                        }

                        val curValue = rowList[i]

                        // Values are summed per type key; with per-quarter rows of 10 and 4 points
                        // the player's points become fmt(14.0), that is "14". Text that is not a
                        // number counts as 0.
                        row[curValue.boxScoreType.type]
                            .let {
                                it ?: UIBoxScoreRowValue("0", curValue.boxScoreType)
                            }
                            .let {
                                val newValue = (curValue.value.toDoubleOrNull() ?: 0.0) +
                                        (it.value.toDoubleOrNull() ?: 0.0)
                                it.copy(value = fmt(newValue))
                            }
                            .also {
                                row[curValue.boxScoreType.type] = it
                            }

                        // The team total map is created on first use of the team, keyed by the
                        // Team object.
                        groups[curValue.boxScore.team]
                            .let {
                                if (it == null) {
                                    val newValue = mutableMapOf<String, UIBoxScoreRowValue>()
                                    groups[curValue.boxScore.team] = newValue
                                    newValue
                                } else {
                                    it
                                }
                            }
                            .let {
                                // The team minutes entry is always set to "0" rather than summed.
                                if (curValue.boxScoreType.type == "minutes") {
                                    UIBoxScoreRowValue("0", curValue.boxScoreType)
                                } else {
                                    // The first value of a type is stored as given; later ones are
                                    // added and formatted with fmt.
                                    it[curValue.boxScoreType.type]?.let { boxScoreValue ->
                                        val newValue = (curValue.value.toDoubleOrNull() ?: 0.0) +
                                                (boxScoreValue.value.toDoubleOrNull() ?: 0.0)
                                        boxScoreValue.copy(value = fmt(newValue))
                                    } ?: UIBoxScoreRowValue(curValue.value, curValue.boxScoreType)
                                }
                            }.also {
                                groups[curValue.boxScore.team]?.set(curValue.boxScoreType.type, it)
                            }

                        // Removing at i instead of advancing keeps the next element at the same
                        // index.
                        rowList.removeAt(i)
                    }

                    // The row's flags come from the player's first value; values follow the order
                    // in which types were first seen.
                    result.add(
                        BoxScoreRow(
                            player = boxScore.player,
                            team = boxScore.team,
                            isStarted = boxScore.starter,
                            onCourt = boxScore.onCourt,
                            values = row
                                .values
                                .toList()
                        )
                    )
                }

                // Each team total row, with no player, is inserted before the team's first player
                // row.
                groups.forEach {
                    val position = result.indexOfFirst { boxScoreRow ->
                        boxScoreRow.team.id == it.key.id
                    }
                    result.add(
                        position,
                        BoxScoreRow(
                            player = null,
                            team = it.key,
                            isStarted = true,
                            onCourt = false,
                            values = it.value
                                .values
                                .toList()
                        )
                    )
                }

                // Team order as it now stands, with the selected team first from getBoxScores; the
                // comparator keeps it.
                val teamOrder = result.map { it.team.id }.distinct()

                fun compareNamesOrderByRating(l: BoxScoreRow<*>, r: BoxScoreRow<*>): Int {
                    if (l.team.id != r.team.id) {
                        return teamOrder.indexOf(l.team.id).compareTo(teamOrder.indexOf(r.team.id))
                    }

                    if (l.player == null || r.player == null) {
                        // A row without a player sorts first: 0 against 1 gives -1.
                        return (if (l.player == null) 0 else 1).compareTo(if (r.player == null) 0 else 1)
                    }

                    if (l.isStarted != r.isStarted) {
                        return if (l.isStarted == true) -1 else 1
                    }

                    fun compareNames(): Int {
                        return l.player!!.name.compareTo(r.player!!.name, ignoreCase = true)
                    }

                    // Compared as whole numbers in descending order, since r is on the left.
                    val byFirstValue = (r.values.first() as BoxScoreValue).value.toInt().compareTo(
                        (l.values.first() as BoxScoreValue).value.toInt()
                    )
                    if (byFirstValue != 0) {
                        return byFirstValue
                    }

                    return compareNames()
                }

                // sortWith is stable. Pairs the comparator calls equal keep their query order.
                // Teams keep their current order, each total row leads its team, and starters
                // come before bench players. Inside a group, the larger first value comes first, then the name
                // case-insensitively.
                result.sortWith(Comparator { l, r -> compareNamesOrderByRating(l, r) })
            }
            NFL -> {
                // The list must hold only NFL values; the cast is not checked.
                boxScores as List<NFLBoxScoreValue>
                val rowList = boxScores.toMutableList()

                // Each pass collects one player's values for a single category, so a player in two
                // categories gets two rows.
                while (rowList.size > 0) {
                    val value = rowList.first()
                    val playerId = value.boxScore.player.id
                    val category = value.boxScoreType.category

                    val row = mutableListOf<NFLBoxScoreValue>()
                    var i = 0
                    while (i < rowList.size) {
                        if (rowList[i].boxScore.player.id != playerId ||
                            rowList[i].boxScoreType.category != category
                        ) {
                            i++
                            continue
                        }

                        row.add(rowList[i])
                        rowList.removeAt(i)
                    }

                    result.add(
                        BoxScoreRow(
                            player = value.boxScore.player,
                            team = value.boxScore.team,
                            isStarted = false,
                            onCourt = false,
                            values = row
                        )
                    )
                }

                // Orders by the value in the given column as a whole number, descending, then by
                // player name.
                fun sortByTotal(l: BoxScoreRow<*>, r: BoxScoreRow<*>, column: Int): Int {
                    fun compareNames(): Int {
                        return (l.values.first() as NFLBoxScoreValue).boxScore.player.name
                            .compareTo(
                                (r.values.first() as NFLBoxScoreValue).boxScore.player.name,
                                ignoreCase = true
                            )
                    }

                    val linesJoin =
                        (r.values[column] as BoxScoreValue).value.toInt()
                            .compareTo((l.values[column] as BoxScoreValue).value.toInt())

                    if (linesJoin != 0) {
                        return linesJoin
                    }

                    return compareNames()
                }

                // Position of the type among the category's column types; a type that is absent
                // gives the number of types.
                fun getColumnIndex(category: String, type: String): Int {
                    var index = 0
                    DalnolinUtils.getNFLCategoryTypes(category)
                        .forEach {
                            if (it == type) {
                                return index
                            }
                            index++
                        }
                    return index
                }

                // Orders two NFL rows by the main columns of their shared category; the first
                // value of a row gives its player and category.
                fun sortBoxScoreValues(l: BoxScoreRow<*>, r: BoxScoreRow<*>): Int {
                    val lValue = (l.values.first() as NFLBoxScoreValue)
                    val rValue = (r.values.first() as NFLBoxScoreValue)

                    if (lValue.boxScoreType.category != rValue.boxScoreType.category) {
                        // Rows of different categories compare equal, so the stable sort leaves
                        // categories in query order.
                        return 0
                    }

                    when (lValue.boxScoreType.category) {
                        "passing" -> {
                            // Yards first, then interceptions; no name comparison here
                            val column = getColumnIndex("passing", "yds")
                            val value = (r.values[column] as BoxScoreValue).value.toInt()
                                .compareTo((l.values[column] as BoxScoreValue).value.toInt())
                            if (value != 0) {
                                return value
                            }
                            val column2 = getColumnIndex("passing", "int")
                            return (r.values[column2] as BoxScoreValue).value.toInt()
                                .compareTo((l.values[column2] as BoxScoreValue).value.toInt())
                        }
                        "rushing", "receiving" -> {
                            // Receiving rows also use the rushing yards column position.
                            val columnRushing = getColumnIndex("rushing", "yds")
                            return sortByTotal(l, r, columnRushing)
                        }
                        "fumbles" -> {
                            val columnFum = getColumnIndex("fumbles", "fum")
                            val value = sortByTotal(l, r, columnFum)
                            if (value != 0) {
                                return value
                            }
                            return compareNames(lValue, rValue)
                        }
                        "interseptions" -> {
                            val column = getColumnIndex("interseptions", "int")
                            val value = sortByTotal(l, r, column)
                            if (value != 0) {
                                return value
                            }
                            return compareNames(lValue, rValue)
                        }
                        "defense" -> {
                            val column = getColumnIndex("defense", "comb")
                            // The sign of the float difference decides the order: a larger
                            // combined value for r gives 1, so higher values come first.
                            val combine = (r.values[column] as BoxScoreValue).value.toFloat() -
                                    (l.values[column] as BoxScoreValue).value.toFloat()
                            if (combine == 0f) {
                                return compareNames(lValue, rValue)
                            }
                            return if (combine > 0f) 1 else -1
                        }
                        "punting" -> {
                            val columnPunts = getColumnIndex("punting", "punts")
                            val value = sortByTotal(l, r, columnPunts)
                            if (value != 0) {
                                return value
                            }
                            return compareNames(lValue, rValue)
                        }
                        "punt_returns" -> {
                            val column = getColumnIndex("punt_returns", "returns")
                            val value = sortByTotal(l, r, column)
                            if (value != 0) {
                                return value
                            }
                            return compareNames(lValue, rValue)
                        }
                        "kickoff_returns" -> {
                            val column = getColumnIndex("kickoff_returns", "returns")
                            val value = sortByTotal(l, r, column)
                            if (value != 0) {
                                return value
                            }
                            return compareNames(lValue, rValue)
                        }
                    }
                    return 0
                }
                result.sortWith(Comparator { l, r -> sortBoxScoreValues(l, r) })
            }
            MLB -> {
                // MLB rows are grouped the same way as NFL but not sorted afterwards; starter
                // flags come from the first value of each row.
                boxScores as List<MLBBoxScoreValue>
                val rowList = boxScores.toMutableList()

                while (rowList.size > 0) {
                    val value = rowList.first()
                    val playerId = value.boxScore.player.id
                    val category = value.boxScoreType.category

                    val row = mutableListOf<MLBBoxScoreValue>()
                    var i = 0
                    while (i < rowList.size) {
                        if (rowList[i].boxScore.player.id != playerId ||
                            rowList[i].boxScoreType.category != category
                        ) {
                            i++
                            continue
                        }

                        row.add(rowList[i])
                        rowList.removeAt(i)
                    }

                    result.add(
                        BoxScoreRow(
                            player = value.boxScore.player,
                            team = value.boxScore.team,
                            isStarted = value.boxScore.starter,
                            onCourt = false,
                            values = row
                        )
                    )
                }
            }
            else -> throw IllegalArgumentException("Not implemented box score for $boxScores league")
        }

        // Rows are returned in display order, total rows included for NBA.
        return result
    }
}

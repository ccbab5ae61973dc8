/*
 * Builds the match-up screen for a match that has not started yet and pushes the result to the
 * view through Moxy's view state. On the first attach it waits for the first non-null local Match
 * read after a Firebase match update. It then starts four jobs: betting updates, performer
 * leaders, team info from schedules and injuries, and, for NBA only, a team statistics comparison
 * that flows back to the main subscriber. Team info fills the schedule map and selectorItem, and
 * onSelectTeam reads both to rebuild the stats list. Analytics fire when matchState is first set
 * and on every later attach.
 */
package com.dalnolin.app.match.matchup

import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.groupie.HeaderSectionItem
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.match.matchup.items.InjuryGroupieItem
import com.dalnolin.app.match.matchup.items.MatchUpGroupieItem
import com.dalnolin.app.match.matchup.items.NbaPerformanceGroupieItem
import com.dalnolin.app.match.matchup.items.PerformanceCategoryGroupieItem
import com.dalnolin.app.match.matchup.items.ScheduleGroupieItem
import com.dalnolin.app.match.matchup.items.TeamSelectorGroupieItem
import com.dalnolin.app.match.matchup.items.TeamsComparionGroupieItem
import com.dalnolin.app.match.matchup.items.WinProbabilityGroupieItem
import com.dalnolin.app.teams.info.ShortSchedule
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.MatchPerformance
import com.dalnolin.model.Params
import com.dalnolin.model.base.Calendar
import com.dalnolin.model.base.Match
import com.dalnolin.model.base.MatchUp
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.model.base.TeamCalendar
import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.BettingDao
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.NFLMatchDao
import com.dalnolin.model.entities.OlympicMatchDao
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfileDao
import com.dalnolin.model.entities.player.nba.NBAPlayerProfileDao
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfileDao
import com.dalnolin.model.property.League
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.Session
import com.dalnolin.util.getTeamProfile
import com.dalnolin.util.throwOnMainThread
import com.xwray.groupie.Group
import moxy.InjectViewState
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale

@InjectViewState
class FutureMatchUpPresenter(
        private val matchServerId: String,
        private val matchId: Long,
        private val league: League) : BasePresenter<FutureMatchUpMvpView>() {

    /**
     * Created on the first team-info result and reused after that, so a refresh keeps the team the
     * user selected.
     */
    private var selectorItem: TeamSelectorGroupieItem? = null
    /**
     * Maps a team server id to its past-result groups followed by its injury groups. It is filled
     * by updateTeamInfo and read by onSelectTeam.
     */
    private val schedule = hashMapOf<String, List<Group>>()
    /**
     * Makes the setter track the screen only once; later tracking comes from attachView.
     */
    private var trackOnScreenFirstTime = true
    var matchState: MatchStatus ?= null
        set(value) {
            field = value
            if(trackOnScreenFirstTime){
                trackOnScreenFirstTime = false
                trackOnScreen()
            }
        }

    /**
     * Shows the selector followed by the chosen team's groups. An unknown team id gives the
     * selector alone, and nothing is shown before the selector exists.
     */
    fun onSelectTeam(teamId: String) {
        val selectedTeamSchedules = schedule[teamId] ?: emptyList()
        selectorItem?.let {
            viewState.showTeamStats((listOf(it) + selectedTeamSchedules).toMutableList())
        }
    }

    /**
     * Tracks the screen on every attach once matchState is known. Before that, the setter does the
     * first tracking when the value arrives.
     */
    override fun attachView(view: FutureMatchUpMvpView?) {
        super.attachView(view)
        if(matchState != null){
            trackOnScreen()
        }
    }

    private fun trackOnScreen() {
        // Precondition: matchState is non-null. Both callers check or have just set it before
        // calling.
        AnalyticManager.trackScreenWithMatchState("Future_match_matchup_screen",matchState!!)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each Firebase update triggers a fresh database read, and switchMap drops a read that a
        // newer update makes stale. filter plus first keeps only the first match that exists
        // locally, so later updates do not rerun the loading below.
        val observeMatchUpdates = FirebaseManager.getDataSource(league)
                .observeMatchUpdates(matchServerId)
                .switchMap {
                    Observable.fromCallable { getMatch(league) }
                }
                .filter { it != null }
                .first()
                .toSingle()
                .flatMapObservable {
                    // The side loads start only once a match is found. Performance, team info and
                    // comparison also need both teams present.
                    it?.let { match ->
                        updateBets(match)
                        if (match.awayTeam != null && match.homeTeam != null) {
                            updatePerformance(match)
                            updateTeamInfo(match)
                            // Only NBA returns a live stream of comparison data. Every other case
                            // emits one null below, which the subscriber ignores.
                            if (league == League.NBA) {
                                return@flatMapObservable updateTeamsComparison(match)
                            }
                        }
                    }
                    // Emitting null instead of completing empty keeps the observable type uniform;
                    // the single emission ends the stream so progress is hidden.
                    return@flatMapObservable Observable.just(null)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .doAfterTerminate { viewState.showProgress(false) }

        // Receives a match paired with two statistics maps and turns them into comparison rows
        // each time the stream emits.
        val subscription = observeMatchUpdates.subscribe({
            if (it != null) {
                val list = getTeamsComparison(
                        it.first,
                        it.second
                )
                viewState.showTeamsComparison(list)
            }
        }, {
            Timber.d(it)
        })

        unsubscribeOnDestroy(subscription)
    }

    /**
     * Returns one TeamsComparionGroupieItem per statistic key in teamStatisticsMap, in that map's
     * insertion order. A key is skipped when either map lacks it; for example, if one side has no
     * "average_blocks", that row is left out.
     */
    private fun getTeamsComparison(match: Match, data: Pair<HashMap<String, Double>, HashMap<String, Double>>): MutableList<Group> {
        val awayStatistics = data.first
        val homeStatistics = data.second
        // Store every statistic value as a Double
        for (map in data.toList()) {
            // Assigning to keys that already exist changes no map structure, so rewriting values
            // while iterating does not throw.
            for ((k, v) in map) {
                map[k] = v.toDouble()
            }
        }

        val groups = mutableListOf<Group>()
        for ((k, v) in teamStatisticsMap) {
            val awayValue = awayStatistics[k]
            val homeValue = homeStatistics[k]
            val group = if (awayValue != null && homeValue != null) {
                // v is the string resource id used as the row's label.
                TeamsComparionGroupieItem(match, awayValue, homeValue, v)
            } else {
                null
            }
            group?.let { groups.add(it) }
        }

        return groups
    }

    /**
     * Fetches performers by lowercase league name and match id, converts them with
     * getMatchPerformance, and flattens the result into items. toList then gathers the items back
     * into the single list the view shows.
     */
    private fun updatePerformance(match: Match) {
        RestProvider.getRest()
                .getPerformers(league.name.lowercase(Locale.US), matchServerId)
                .flatMapObservable {
                    Observable.just(it).map { getMatchPerformance(league, match, it) }
                            .flatMap { Observable.from(it) }
                }.toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showMatchPerformance(it)
                }, {
                    Timber.e(it)
                })
    }

    private fun updateTeamInfo(match: Match) {
        // Guards direct calls; the first-attach path already checks both teams before calling.
        if (match.awayTeam == null || match.homeTeam == null) {
            return
        }

        val awayTeamSchedule = ShortSchedule(
                match.awayTeam!!.serverId,
                league,
                5
        )

        val homeTeamSchedule = ShortSchedule(
                match.homeTeam!!.serverId,
                league,
                5
        )

        // zipWith pairs each schedule emission with an injury emission. For each team, the
        // past-result groups come first and its injury groups follow.
        val subscription = loadTeamsSchedules(awayTeamSchedule, homeTeamSchedule)
                .zipWith(loadTeamsInjuries(awayTeamSchedule, homeTeamSchedule))
                { scheduleTeams, injuriesTeams ->
            scheduleTeams.awayTeamSchedule + injuriesTeams.awayTeamSchedule to
                    scheduleTeams.homeTeamSchedule + injuriesTeams.homeTeamSchedule
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val (awayTeamGroups, homeTeamGroups) = it
                    // Storing both teams lets the user switch teams without reloading anything.
                    schedule[awayTeamSchedule.teamId] = awayTeamGroups
                    schedule[homeTeamSchedule.teamId] = homeTeamGroups
                    // On the first result the away team is selected by default; on later results
                    // the existing selector and its selection are kept.
                    val selector = selectorItem ?: TeamSelectorGroupieItem(match, match.awayTeam?.serverId ?: "")
                    if(selector != selectorItem) {
                        selectorItem = selector
                    }

                    // Re-renders the current selection so newly loaded data replaces what the view
                    // shows.
                    onSelectTeam(selector.selectedTeamId)
                }, {
                    it.printStackTrace()
                })

        unsubscribeOnDestroy(subscription)
    }

    /**
     * Each remote sync status stream drops repeated statuses. The zipped away and home pair then
     * triggers a database re-read, and switchMap drops any read that is still pending. If the
     * chain errors, it falls back to one database read.
     */
    private fun loadTeamsSchedules(awayTeamSchedule: ShortSchedule, homeTeamSchedule: ShortSchedule): Observable<ScheduleTeams> {
        val awaySync = awayTeamSchedule.loadScheduleFromRemote().distinctUntilChanged()
        val homeSync = homeTeamSchedule.loadScheduleFromRemote().distinctUntilChanged()
        return awaySync.zipWith(homeSync) { awayStatus, homeStatus ->
            Timber.d("awayStatus = $awayStatus, homeStatus = $homeStatus")
        }.switchMap {
            getSchedulesFromDb(awayTeamSchedule, homeTeamSchedule).toObservable()
        }.onErrorResumeNext(getSchedulesFromDb(awayTeamSchedule, homeTeamSchedule).toObservable())
    }

    /**
     * Same pattern as loadTeamsSchedules: team profile loads act as triggers, then injuries are
     * re-read from the database, with a database read as the error fallback.
     */
    private fun loadTeamsInjuries(awayTeamSchedule: ShortSchedule, homeTeamSchedule: ShortSchedule): Observable<InjuriesTeams> {
        val awaySync = FirebaseManager.getDataSource(league).loadTeamProfile(awayTeamSchedule.teamId)
        val homeSync = FirebaseManager.getDataSource(league).loadTeamProfile(homeTeamSchedule.teamId)
        return awaySync.zipWith(homeSync) { awayStatus, homeStatus ->
            Timber.d("awayStatus = $awayStatus, homeStatus = $homeStatus")
        }.switchMap {
            getInjuriesFromDb(awayTeamSchedule.teamId, homeTeamSchedule.teamId).toObservable()
        }.onErrorResumeNext(getInjuriesFromDb(awayTeamSchedule.teamId, homeTeamSchedule.teamId).toObservable())
    }

    /**
     * Keeps only schedule entries dated before now, turns each team's entries into result groups,
     * and zips away and home together.
     */
    private fun getSchedulesFromDb(awayTeamSchedule: ShortSchedule, homeTeamSchedule: ShortSchedule): Single<ScheduleTeams> {
        val awayTeamSchedules = awayTeamSchedule.getSessionScheduleDb()
                .flatMapObservable { Observable.from(it) }
                .filter { it.dateTime.isBeforeNow }
                .toList()
                .toSingle()
                .mapToScheduleGroupieItem(awayTeamSchedule.teamId)
        val homeTeamSchedules = homeTeamSchedule.getSessionScheduleDb()
                .flatMapObservable { Observable.from(it) }
                .filter { it.dateTime.isBeforeNow }
                .toList()
                .toSingle()
                .mapToScheduleGroupieItem(homeTeamSchedule.teamId)
        return awayTeamSchedules.zipWith(homeTeamSchedules) { away, home -> ScheduleTeams(away, home) }
    }

    /**
     * Reads each team's injured players and turns them into injury groups; the zip waits for both
     * teams.
     */
    private fun getInjuriesFromDb(awayTeamId: String, homeTeamId: String): Single<InjuriesTeams> {
        val awayTeamInjuries = getPlayersWithInjuries(league, awayTeamId).mapToInjuryGroupieItem()
        val homeTeamInjuries = getPlayersWithInjuries(league, homeTeamId).mapToInjuryGroupieItem()
        return awayTeamInjuries.zipWith(homeTeamInjuries) { away, home -> InjuriesTeams(away, home) }
    }

    /**
     * Each betting update re-reads the Betting row locally. The row may be null, and the item is
     * built from it either way.
     */
    private fun updateBets(match: Match) {
        val subscription = FirebaseManager.getDataSource(league)
                .observeBettingUpdates(matchServerId)
                .map { WinProbabilityGroupieItem(getBetting(matchServerId), match) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showWinProbability(it)
                }, {
                    Timber.e(it)
                })

        unsubscribeOnDestroy(subscription)
    }

    /**
     * Looks up the match by SportRadarId and returns the single matching row or null. MLB and any
     * other league not listed throw NotImplementedError.
     */
    private fun getMatch(league: League): Match? = when (league) {
        League.NBA -> session.nbaMatchDao.queryBuilder().throwOnMainThread()
                .where(NBAMatchDao.Properties.SportRadarId.eq(matchServerId))
                .unique()
        League.NFL -> session.nflMatchDao.queryBuilder().throwOnMainThread()
                .where(NFLMatchDao.Properties.SportRadarId.eq(matchServerId))
                .unique()
        League.OLYMPIC -> session.olympicMatchDao.queryBuilder().throwOnMainThread()
                .where(OlympicMatchDao.Properties.SportRadarId.eq(matchServerId))
                .unique()
        else -> throw NotImplementedError("Unknown match for $league league")
    }

    /**
     * combineLatest emits once both profile streams have emitted, then again whenever either one
     * does. The emission is null while either team's statistics are missing; otherwise it is the
     * match paired with the home map first and the away map second.
     */
    private fun updateTeamsComparison(match: Match): Observable<Pair<Match, Pair<HashMap<String, Double>, HashMap<String, Double>>>?> {
        val homeStats = getTeamStatsObservable(match.homeTeam!!.serverId)
        val awayStats = getTeamStatsObservable(match.awayTeam!!.serverId)

        return Observable.combineLatest(homeStats, awayStats)
        { home, away ->
            if (home.data == null || away.data == null) {
                return@combineLatest null
            }

            return@combineLatest match to (home.data to away.data)
        }
    }

    /**
     * An IllegalArgumentException from the query gives null, the same result as having no row.
     */
    private fun getBetting(matchServerId: String): Betting? {
        return try {
            Session.get().bettingDao.queryBuilder().throwOnMainThread()
                    .where(BettingDao.Properties.MatchServerId.eq(matchServerId))
                    .unique()
        } catch (argumentException: IllegalArgumentException) {
            null
        }
    }

    /**
     * Each profile load emission re-reads the locally stored team profile. The first UiState
     * argument is true only when the emission is a LoadStatus and no profile is stored yet.
     */
    private fun getTeamStatsObservable(serverId: String): Observable<UiState<HashMap<String, Double>>> {
        return FirebaseManager.getDataSource(league)
                .loadTeamProfile(serverId)
                .map {
                    val teamProfile = league.getTeamProfile(serverId)
                    if (it is LoadStatus) {
                        UiState(teamProfile == null,
                                teamProfile?.teamStatistics)
                    } else {
                        UiState(false, teamProfile?.teamStatistics)
                    }
                }
    }

    /**
     * Loads the team's players sorted by first name and keeps only those with at least one injury.
     * For OLYMPIC the Single fails with IllegalArgumentException.
     */
    private fun getPlayersWithInjuries(league: League, teamId: String): Single<List<PlayerProfile>> {
        return Single.fromCallable {
            // The when is used as an expression without else, so these branches cover every League
            // value.
            when (league) {
                League.NBA -> Session.get().nbaPlayerProfileDao.queryBuilder().throwOnMainThread()
                        .where(NBAPlayerProfileDao.Properties.ServerTeamId.eq(teamId))
                        .orderAsc(NBAPlayerProfileDao.Properties.FirstName)

                League.NFL -> Session.get().nflPlayerProfileDao.queryBuilder().throwOnMainThread()
                        .where(NFLPlayerProfileDao.Properties.ServerTeamId.eq(teamId))
                        .orderAsc(NFLPlayerProfileDao.Properties.FirstName)

                League.OLYMPIC -> throw IllegalArgumentException("Roster team not implemented for ${this@FutureMatchUpPresenter.league} league")

                League.MLB -> Session.get().mlbPlayerProfileDao.queryBuilder().throwOnMainThread()
                        .where(MLBPlayerProfileDao.Properties.ServerTeamId.eq(teamId))
                        .orderAsc(MLBPlayerProfileDao.Properties.FirstName)
            }.list() as List<PlayerProfile>
        }.flatMapObservable { Observable.from(it) }
                .filter { it.injuries.isNotEmpty() }
                .toList()
                .toSingle()
    }

    /**
     * Adds a header before the first schedule item only, so an empty list stays empty. take(6)
     * keeps the header plus at most five results; for example, 8 past games yield the header and
     * the first 5.
     */
    private fun Single<List<Calendar>>.mapToScheduleGroupieItem(teamId: String): Single<List<Group>> = this
            .map {
                val groups = mutableListOf<Group>()
                for (schedule in it) {
                    if (groups.isEmpty()) {
                        groups.add(HeaderSectionItem(R.string.last_results_title))
                    }
                    // Every entry must be a TeamCalendar; any other Calendar type makes this cast
                    // throw.
                    groups.add(ScheduleGroupieItem(schedule as TeamCalendar, teamId))
                }
                groups.take(6)
            }

    /**
     * One header, then one row per injury, so a player with two injuries gets two rows. The odd
     * flag depends on the current group count: the header sits at index 0, so the first injury
     * gets size 1, which is odd, and the second gets size 2, which is even. The rows alternate.
     */
    private fun Single<List<PlayerProfile>>.mapToInjuryGroupieItem(): Single<List<Group>> = this.map {
        val groups = mutableListOf<Group>()
        for (teamProfile in it) {
            if (groups.isEmpty()) {
                groups.add(HeaderSectionItem(R.string.injuries_section_title))
            }

            for (injury in teamProfile.injuries) {
                val odd = groups.size.rem(2) != 0
                groups.add(InjuryGroupieItem(teamProfile, injury, odd))
            }
        }

        groups
    }

    /**
     * For NBA, each param becomes one item whose id is the number of items built so far, giving
     * ids 0 to 4 for two categories with 3 and 2 params. Other leagues get a category header
     * before each category's params, and every item uses id 1.
     */
    internal fun getMatchPerformance(
            league: League,
            match: Match,
            performances: List<MatchPerformance>): List<Group> = when(league) {
        League.NBA -> {
            val groups = mutableListOf<Group>()

            for (matchUp in performances) {
                val leaders = mutableListOf<Group>()
                for (param in matchUp.params) {
                    val leader = LeadersPerformance(
                            (groups.size + leaders.size).toLong(),
                            match,
                            matchUp.awayPlayerCompactName,
                            matchUp.homePlayerCompactName,
                            matchUp.awayPlayerId,
                            matchUp.homePlayerId,
                            matchUp.category,
                            param)
                    leaders += NbaPerformanceGroupieItem(leader)
                }
                groups += leaders
            }

            groups
        }
        else -> {
            val groups = mutableListOf<Group>()

            for (matchUp in performances) {
                val leaders = mutableListOf<Group>()
                for (param in matchUp.params) {
                    if (leaders.isEmpty()) {
                        leaders += PerformanceCategoryGroupieItem(
                                matchUp.awayPlayerCompactName,
                                matchUp.homePlayerCompactName,
                                matchUp.category)
                    }

                    // The id is fixed at 1 here, unlike the sequential ids in the NBA branch.
                    val leader = LeadersPerformance(
                            1,
                            match,
                            matchUp.awayPlayerCompactName,
                            matchUp.homePlayerCompactName,
                            matchUp.awayPlayerId,
                            matchUp.homePlayerId,
                            matchUp.category,
                            param)
                    // True for the last entry of every category except the final one
                    val endsCategory = performances.indexOf(matchUp) != performances.size - 1
                            && matchUp.params.size == leaders.size
                    // leaders already holds the header, so on the last of 3 params it has the
                    // header plus 2 items, and its size of 3 equals params.size.
                    leaders += MatchUpGroupieItem(leader, endsCategory)
                }
                groups += leaders
            }
            groups
        }
    }



    /**
     * Adapts a category and one Params entry to the MatchUp interface. The setters do nothing, so
     * every value is fixed at construction, and getRating always returns 1.
     */
    data class LeadersPerformance(private val id: Long,
                                  private val _match: Match,
                                  val awayPlayerCompactName: String,
                                  val homePlayerCompactName: String,
                                  val awayPlayerId: String,
                                  val homePlayerId: String,
                                  val category: String,
                                  val params: Params) : MatchUp {

        /**
         * The away and home values are read from params on each call and converted to Float.
         */
        override fun getAwayTeamValue(): Float = params.awayValue.toFloat()

        override fun setAwayTeamValue(awayValue: Float) {}

        override fun getId(): Long = id

        override fun getHomeTeamValue(): Float = params.homeValue.toFloat()

        override fun setHomeTeamValue(homeValue: Float) {}

        override fun getType(): String = params.type

        override fun setType(type: String?) {}

        /**
         * The match id comes from the wrapped Match, converted to Long.
         */
        override fun getMatchId(): Long = _match.id.toLong()

        override fun setMatchId(parentId: Long) {}

        override fun getMatch(): Match = _match

        override fun getRating(): Int = 1

        override fun setRating(matchUpRating: Int) {}

    }

    companion object {
        /**
         * The keys must match the keys of the statistics maps for a row to appear. linkedMapOf
         * keeps this insertion order, which sets the order of the comparison rows.
         */
        val teamStatisticsMap = linkedMapOf(
                "average_points" to R.string.team_statistics_points_per_game,
                "total_field_goals_pct" to R.string.team_statistics_field_goals_pct,
                "total_three_points_pct" to R.string.team_statistics_three_pointers_pct,
                "total_free_throws_pct" to R.string.team_statistics_free_throws_pct,
                "average_turnovers" to R.string.team_statistics_turnovers,
                "average_rebounds" to R.string.team_statistics_rebounds,
                "average_assists" to R.string.team_statistics_assists,
                "average_steals" to R.string.team_statistics_steals,
                "average_blocks" to R.string.team_statistics_blocks,
                "average_personal_fouls" to R.string.team_statistics_personal_fouls,
                "average_off_rebounds" to R.string.team_statistics_offensive_rebounds,
                "average_def_rebounds" to R.string.team_statistics_defensive_rebounds
        )
    }

    /**
     * Past-result groups for each team, built by getSchedulesFromDb.
     */
    data class ScheduleTeams(val awayTeamSchedule: List<Group>, val homeTeamSchedule: List<Group>)

    /**
     * Injury groups for each team. The field names match ScheduleTeams, so updateTeamInfo adds the
     * matching fields of the two classes together.
     */
    data class InjuriesTeams(val awayTeamSchedule: List<Group>, val homeTeamSchedule: List<Group>)
}

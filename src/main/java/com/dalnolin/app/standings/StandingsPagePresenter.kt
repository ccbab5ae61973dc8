/*
 * Loads one page of standings for a league and a standings type and pushes it to the view. When
 * the first view attaches, the presenter subscribes to that league's team updates. Each update
 * triggers a fresh database query for the league's season teams, ordered for that league and type,
 * and wrapped in a UiState. The state then moves to the main thread, where it sets the progress
 * indicator and, when there is data, hands the list to the view. The league helpers only add ORDER
 * BY clauses to one shared builder and, for some division views, regroup the rows into a fixed
 * division sequence.
 */
package com.dalnolin.app.standings

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.property.Conference
import com.dalnolin.model.property.League
import com.dalnolin.model.property.TeamType
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import org.greenrobot.greendao.query.QueryBuilder
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Both constructor values are fixed for the presenter's lifetime, so one instance serves one
 * league and one standings type; every view call below goes through viewState, which is the
 * StandingsPageView$$State supplied by the provider.
 */
@InjectViewState
class StandingsPagePresenter(
    private val league: League,
    private val standingsType: StandingsType
) : BasePresenter<StandingsPageView>() {

    /**
     * Runs once per presenter, so there is a single subscription; views that attach later get the
     * last commands replayed by the view state instead of a new query.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The query and the UiState are built inside map, before observeOn, so database work runs
        // on the thread that emits the update and not on the main thread. An error is only logged
        // at debug level and, under Rx rules, ends the stream, so no later updates reach the view.
        val subscription = FirebaseManager.getDataSource(league).observeTeamUpdates()
            .map { status ->
                when (status) {
                    is LoadStatus -> {
                        // For a LoadStatus update, an empty result counts as still loading: 0
                        // teams gives UiState(true, null), so the spinner stays and showStandings
                        // is skipped, while 30 teams gives UiState(false, list).
                        val teamsList = getStandingTeam(league)
                        UiState(teamsList.isEmpty(), if (teamsList.isEmpty()) null else teamsList)
                    }
                    else -> {
                        // Any other update ends the progress and always passes the list, so an
                        // empty result here reaches showStandings as an empty list.
                        UiState(false, getStandingTeam(league))
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state ->
                    viewState.showProgress(state.progress)
                    val data = state.data
                    // Null data leaves whatever list the view already shows.
                    if (data != null) {
                        viewState.showStandings(data)
                    }
                },
                { e -> Timber.d(e) }
            )
        unsubscribeOnDestroy(subscription)
    }

    private fun getStandingTeam(league: League): List<Team> {
        // The where clause fixes the rows to season teams of this league; the helpers only add
        // ordering and grouping to this same builder.
        val teamsQueryBuilder = Session.get().teamDao.queryBuilder().throwOnMainThread()
            .where(TeamDao.Properties.Type.eq(TeamType.SEASON), TeamDao.Properties.League.eq(league))
        return when (league) {
            League.NBA -> getNBATeams(standingsType, teamsQueryBuilder)
            League.MLB -> getMLBTeams(standingsType, teamsQueryBuilder)
            League.NFL -> getNFLTeams(standingsType, teamsQueryBuilder)
            else -> throw NotImplementedError()
        }
    }

    /**
     * Division standings sort by division, rank and games behind, then by higher win percentage
     * and more wins, with market as the last tie-break, and are then regrouped. Conference
     * standings sort on conference first with the same tie-breaks. Every other type sorts the
     * whole league by games behind.
     */
    private fun getNBATeams(standingType: StandingsType, queryBuilder: QueryBuilder<Team>): List<Team> {
        return when (standingType) {
            StandingsType.DIVISION -> {
                val teams = queryBuilder.orderRaw(
                    TeamDao.Properties.Division.columnName + ", "
                            + TeamDao.Properties.DivisionRank.columnName + ", "
                            + TeamDao.Properties.DivisionGb.columnName + ", "
                            + TeamDao.Properties.WinPercentage.columnName + " DESC, "
                            + TeamDao.Properties.Wins.columnName + " DESC, "
                            + TeamDao.Properties.Market.columnName
                ).list()

                // The database sorts division names alphabetically (Atlantic, Central, Northwest,
                // Pacific, Southeast, Southwest); these calls move Southeast ahead of Northwest
                // and keep each group's internal order. A team whose division matches none of the
                // six names is left out.
                val listDivisions = mutableListOf<Team>()
                addJustDivision(listDivisions, teams, "Atlantic")
                addJustDivision(listDivisions, teams, "Central")
                addJustDivision(listDivisions, teams, "Southeast")
                addJustDivision(listDivisions, teams, "Northwest")
                addJustDivision(listDivisions, teams, "Pacific")
                addJustDivision(listDivisions, teams, "Southwest")
                listDivisions
            }
            StandingsType.CONFERENCE -> {
                queryBuilder.orderRaw(
                    TeamDao.Properties.Conference.columnName + ", "
                            + TeamDao.Properties.Conference.columnName + ", "
                            + TeamDao.Properties.ConferenceRank.columnName + ", "
                            + TeamDao.Properties.ConferenceGb.columnName + ", "
                            + TeamDao.Properties.WinPercentage.columnName + " DESC, "
                            + TeamDao.Properties.Wins.columnName + " DESC, "
                            + TeamDao.Properties.Market.columnName
                ).list()
            }
            else -> {
                // Ties on league games behind go to the higher win percentage, then to market;
                // unlike the other two orderings, wins are not used.
                queryBuilder.orderRaw(
                    TeamDao.Properties.LeagueGb.columnName + ", "
                            + TeamDao.Properties.WinPercentage.columnName + " DESC, "
                            + TeamDao.Properties.Market.columnName
                ).list()
            }
        }
    }

    /**
     * This when only changes the builder: orderRaw changes the builder itself, so list() below
     * sees the ordering even though the branch values are discarded. A type that matches none of
     * the three branches leaves the query unordered.
     */
    private fun getMLBTeams(standingType: StandingsType, queryBuilder: QueryBuilder<Team>): List<Team> {
        when (standingType) {
            StandingsType.DIVISION -> {
                queryBuilder.orderRaw(
                    TeamDao.Properties.Conference.columnName + ", "
                            + TeamDao.Properties.DivisionRank.columnName + ", "
                            + TeamDao.Properties.DivisionGb.columnName + ", "
                            + TeamDao.Properties.WinPercentage.columnName + " DESC, "
                            + TeamDao.Properties.Wins.columnName + " DESC, "
                            + TeamDao.Properties.Market.columnName
                )
            }
            StandingsType.CONFERENCE -> {
                queryBuilder.orderRaw(
                    TeamDao.Properties.Conference.columnName + ", "
                            + TeamDao.Properties.ConferenceRank.columnName + ", "
                            + TeamDao.Properties.ConferenceGb.columnName + ", "
                            + TeamDao.Properties.WinPercentage.columnName + " DESC, "
                            + TeamDao.Properties.Wins.columnName + " DESC, "
                            + TeamDao.Properties.Market.columnName
                )
            }
            StandingsType.LEAGUE -> {
                queryBuilder.orderRaw(
                    TeamDao.Properties.LeagueGb.columnName + ", "
                            + TeamDao.Properties.WinPercentage.columnName + " DESC, "
                            + TeamDao.Properties.Market.columnName
                )
            }
            else -> {}
        }
        val teams = queryBuilder.list()
        // Division standings are rebuilt from the sorted rows: they are split by conference, and
        // each conference is regrouped as East, Central, West.
        return if (standingType == StandingsType.DIVISION) {
            val listA = mutableListOf<Team>()
            val listN = mutableListOf<Team>()
            teams.forEach {
                // A team whose conference is neither value is dropped from division standings.
                when (it.conference) {
                    Conference.AMERICAN -> listA.add(it)
                    Conference.NATIONAL -> listN.add(it)
                    else -> {}
                }
            }
            // Example: 30 teams, five per division, come out as American East, Central and West,
            // then the same three National groups.
            val newListEast = mutableListOf<Team>()
            addJustDivision(newListEast, listA, "East")
            addJustDivision(newListEast, listA, "Central")
            addJustDivision(newListEast, listA, "West")

            // National League teams grouped by division
            val newListWest = mutableListOf<Team>()
            addJustDivision(newListWest, listN, "East")
            addJustDivision(newListWest, listN, "Central")
            addJustDivision(newListWest, listN, "West")
            mutableListOf<Team>().apply {
                addAll(newListEast)
                addAll(newListWest)
            }
        } else {
            // Conference and league types return the rows in query order without regrouping.
            teams
        }
    }

    /**
     * Uses the same three orderings as the NBA, but division standings are not regrouped, so
     * divisions appear in the order the database sorts their names.
     */
    private fun getNFLTeams(standingType: StandingsType, queryBuilder: QueryBuilder<Team>): List<Team> {
        return when (standingType) {
            StandingsType.DIVISION -> {
                queryBuilder.orderRaw(
                    TeamDao.Properties.Division.columnName + ", "
                            + TeamDao.Properties.DivisionRank.columnName + ", "
                            + TeamDao.Properties.DivisionGb.columnName + ", "
                            + TeamDao.Properties.WinPercentage.columnName + " DESC, "
                            + TeamDao.Properties.Wins.columnName + " DESC, "
                            + TeamDao.Properties.Market.columnName
                ).list()
            }
            StandingsType.CONFERENCE -> {
                queryBuilder.orderRaw(
                    TeamDao.Properties.Conference.columnName + ", "
                            + TeamDao.Properties.Conference.columnName + ", "
                            + TeamDao.Properties.ConferenceRank.columnName + ", "
                            + TeamDao.Properties.ConferenceGb.columnName + ", "
                            + TeamDao.Properties.WinPercentage.columnName + " DESC, "
                            + TeamDao.Properties.Wins.columnName + " DESC, "
                            + TeamDao.Properties.Market.columnName
                ).list()
            }
            else -> {
                queryBuilder.orderRaw(
                    TeamDao.Properties.LeagueGb.columnName + ", "
                            + TeamDao.Properties.WinPercentage.columnName + " DESC, "
                            + TeamDao.Properties.Market.columnName
                ).list()
            }
        }
    }

    /**
     * Appends the teams in data whose division equals the name, ignoring case, keeps their
     * existing order and returns the same list it was given. The order of the calls sets the group
     * order, and naming a division twice would add its teams twice; the callers here ignore the
     * return value.
     */
    private fun addJustDivision(newList: MutableList<Team>, data: List<Team>, division: String): MutableList<Team> {
        val tempList = data.filter { it.division.equals(division, ignoreCase = true) }.toList()
        tempList.forEach { newList.add(it) }
        return newList
    }
}

/*
 * Shows one team's player roster by pairing a local database read of the team with a Firebase
 * team-profile stream for the league. On first attach it looks up the team to color the view, then
 * subscribes to the stream. Each emission re-queries the local player table, becomes a UiState of
 * progress flag plus optional list, and reaches the view on the main thread. Swipe refresh starts
 * the same subscription again, with progress kept on while loading.
 */
package com.dalnolin.app.teams.roster

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.entities.player.mlb.MLBPlayerProfileDao
import com.dalnolin.model.entities.player.nba.NBAPlayerProfileDao
import com.dalnolin.model.entities.player.nfl.NFLPlayerProfileDao
import com.dalnolin.model.property.League
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@InjectViewState
class TeamRosterPresenter(
    val teamId: String,
    val league: League
): BasePresenter<TeamRosterView>() {

    private var team: Team? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Olympic has no roster query (getRoster throws for it), so for that league the view gets
        // no team color, roster or progress call at attach.
        if (league == League.OLYMPIC) {
            return
        }
        loadTeam()
        subscribeTeamProfileFirebase()
    }

    fun onSwipeRefresh() {
        subscribeTeamProfileFirebase(true)
    }

    private fun subscribeTeamProfileFirebase(isSwipe: Boolean = false) {
        val subscribe = FirebaseManager
            .getDataSource(league)
            .loadTeamProfile(teamId)
            .map { loadStatus ->
                val roster = getRoster(league)
                // While loading, keep progress visible if nothing is cached yet or the user pulled to refresh
                if (loadStatus is LoadStatus) {
                    // Example: loading with 12 cached players and no swipe gives progress false
                    // and shows the 12 players. With nothing cached it gives progress true and
                    // null data, so showTeamRoster is skipped.
                    UiState(roster.isEmpty() || isSwipe, if (roster.isEmpty()) null else roster)
                } else {
                    // Any emission that is not a LoadStatus ends loading and always pushes the
                    // list, even an empty one.
                    UiState(false, roster)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ roster ->
                viewState.showProgress(roster.progress)
                roster.data?.let { viewState.showTeamRoster(it) }
            }, Timber::d)
        // Registered with unsubscribeOnDestroy, like the team lookup below.
        unsubscribeOnDestroy(subscribe)
    }

    /**
     * Looks up the team by its server id on the io scheduler and sends its away color to the view;
     * the empty error handler drops any failure.
     */
    private fun loadTeam() {
        val subscribe = Session
            .get()
            .teamDao
            .queryBuilder()
            .where(TeamDao.Properties.ServerId.eq(teamId))
            .rx()
            .unique()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ team ->
                this.team = team
                viewState.showTeamColor(team.awayTeamColor.toInt())
            }, {})
        unsubscribeOnDestroy(subscribe)
    }

    /**
     * Synchronous query of cached players whose ServerTeamId equals teamId. It is called inside
     * the map above, upstream of observeOn, so the read runs on the thread the Firebase source
     * emits on.
     */
    private fun getRoster(league: League) : List<PlayerProfile> {
        val builder = when (league) {
            League.NBA -> {
                Session
                    .get()
                    .nbaPlayerProfileDao
                    .queryBuilder()
                    .throwOnMainThread()
                    .where(NBAPlayerProfileDao.Properties.ServerTeamId.eq(teamId))
                    .orderAsc(NBAPlayerProfileDao.Properties.FirstName)
            }
            // MLB sorts by FullName, while NBA and NFL sort by FirstName.
            League.MLB -> {
                Session
                    .get()
                    .mlbPlayerProfileDao
                    .queryBuilder()
                    .throwOnMainThread()
                    .where(MLBPlayerProfileDao.Properties.ServerTeamId.eq(teamId))
                    .orderAsc(MLBPlayerProfileDao.Properties.FullName)
            }
            League.NFL -> {
                Session
                    .get()
                    .nflPlayerProfileDao
                    .queryBuilder()
                    .throwOnMainThread()
                    .where(NFLPlayerProfileDao.Properties.ServerTeamId.eq(teamId))
                    .orderAsc(NFLPlayerProfileDao.Properties.FirstName)
            }
            League.OLYMPIC -> {
                throw IllegalArgumentException("Roster team not implemented for $league league")
            }
        }
        // Each branch queries a league-specific entity, and the cast treats those results as
        // PlayerProfile.
        return builder.list() as List<PlayerProfile>
    }
}

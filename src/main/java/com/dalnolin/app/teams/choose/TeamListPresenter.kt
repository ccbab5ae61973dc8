/*
 * Loads one league's season teams from the local database and pushes them to TeamListView. After
 * the first view attaches, each Firebase team update triggers a fresh database read off the main
 * thread. Follow changes arriving on EventBus trigger updateTeams, which also saves the followed
 * team ids to Prefs. The presenter stays registered on EventBus from construction until onDestroy.
 */
package com.dalnolin.app.teams.choose

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.property.League
import com.dalnolin.model.property.TeamType
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.events.DataChangedEvent
import com.dalnolin.util.events.TeamFollowDateChangeEvent
import com.dalnolin.util.throwOnMainThread

import moxy.InjectViewState

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@InjectViewState
class TeamListPresenter(private val league: League) : BasePresenter<TeamListView>() {

    init {
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: DataChangedEvent?) {
        if (null == event) {
            return
        }
        // Other DataChangedEvent kinds are ignored.
        if (event is TeamFollowDateChangeEvent) {
            updateTeams()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        FirebaseManager.getDataSource(league).observeTeamUpdates()
                .map {
                    val teams = getTeamsFromDB(league)
                    if (it is LoadStatus) {
                        // A LoadStatus emission means loading is still under way. With 0 teams
                        // stored, this gives UiState(true, null), so progress shows and the
                        // current list is left alone. With stored teams, progress turns off and
                        // they are shown.
                        return@map UiState(teams.isEmpty(), if (teams.isEmpty()) null else teams)
                    } else {
                        // Any other emission ends progress and shows the list, even when it is
                        // empty.
                        return@map UiState(false, teams)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    viewState.showProgress(state.progress)
                    state.data?.let {
                        viewState.showTeams(it)
                    }
                }, {
                    // Errors are only logged, and after one the subscription receives no further
                    // updates.
                    Timber.d(it)
                })
                .unsubscribeOnDestroy()
    }

    private fun getTeamsFromDB(league: League): List<Team> {
        // Only SEASON teams of this league are returned. MLB adds CONFERENCE ahead of DIVISION and
        // NAME in the sort, while other leagues sort by division, then name.
        @Suppress("UNCHECKED_CAST")
        return Session.get().teamDao.queryBuilder().throwOnMainThread().where(TeamDao.Properties.Type.eq(TeamType.SEASON),
                TeamDao.Properties.League.eq(league)).orderRaw((if (league == League.MLB) "CONFERENCE ASC, " else "") +
                "DIVISION ASC, NAME ASC").list()
    }


    fun updateTeams() {
        Single.fromCallable { getTeamsFromDB(league) }
                .doOnSuccess { list ->
                    val following = hashSetOf<String>()
                    list.forEach {
                        if (it.following) {
                            following.add(it.serverId)
                        }
                    }
                    // This runs on the io thread before the switch to main. An empty list saves an
                    // empty set, and repeated server ids collapse to one entry.
                    Prefs.get().updateFollowingTeams(following, league)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showTeams(it)
                }, {
                    Timber.d(it)
                })
                .unsubscribeOnDestroy()
    }

}

/*
 * Loads a team's profile from the league's remote data source and pushes the venue and head coach
 * to the view. It reports progress under one fixed key so the fragment can combine it with the
 * schedule load. Each emission's data is the locally stored profile for the team, not the emission
 * itself.
 */
package com.dalnolin.app.teams.info

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.base.TeamProfile
import com.dalnolin.model.property.League
import com.dalnolin.util.getTeamProfile
import moxy.InjectViewState
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

private const val PROFILE_LOAD_SUBSCRIPTION = "com.dalnolin.app.teams.info.profile.subscription"

@InjectViewState
class TeamInfoPresenter(val teamId: String, val league: League) : BasePresenter<TeamInfoView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Olympic teams skip the automatic load, but a swipe refresh still starts one.
        if (league == League.OLYMPIC) return

        loadProfileFromRemote()
    }

    fun onSwipeRefresh() {
        loadProfileFromRemote()
    }

    private fun loadProfileFromRemote() {
        val subscription = FirebaseManager.getDataSource(league)
            .loadTeamProfile(teamId)
            .map {
                // A LoadStatus counts as progress only while no profile is stored; with a cached
                // profile it yields progress false and the profile shows at once.
                val profile = league.getTeamProfile(teamId)
                when (it) {
                    is LoadStatus -> UiState(profile == null, profile)
                    else -> UiState<TeamProfile<*>>(false, profile)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                if (state.progress) {
                    viewState.showSwipeProgress(PROFILE_LOAD_SUBSCRIPTION)
                } else {
                    viewState.hideSwipeProgress(PROFILE_LOAD_SUBSCRIPTION)
                }
                state.data?.let { showProfile(it) }
            }, {
                // The key is still cleared on error so the shared spinner can stop.
                Timber.d(it)
                viewState.hideSwipeProgress(PROFILE_LOAD_SUBSCRIPTION)
            })
        subscription.unsubscribeOnDestroy()
    }

    private fun showProfile(profile: TeamProfile<*>) {
        profile.venue?.let { viewState.showVenue(it.name) }

        for (coach in profile.teamCoaches) {
            // Only an exact "Head Coach" position matches; with several matches each is sent in
            // turn and the last one stays.
            if (coach.position == "Head Coach") {
                viewState.showHeadCoach(coach.fullName)
            }
        }
    }
}

/*
 * Loads a player's statistics for the view. It subscribes once, on first view attach, to the
 * league's Firebase data source for the player's profile. On each emission it reads the stats from
 * the provider and wraps them in a UiState, which is delivered on the main thread. The
 * subscription is registered for disposal when the presenter is destroyed.
 */
package com.dalnolin.app.player.stats

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.player.PlayerStatsProvider
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.property.League
import moxy.InjectViewState
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

@InjectViewState
class PlayerStatsPresenter(private val playerStatsProvider: PlayerStatsProvider, val league: League) : BasePresenter<PlayerStatsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribePlayerProfileFirebase()
    }

    private fun subscribePlayerProfileFirebase() {
        FirebaseManager.getDataSource(league)
            .observePlayerProfile(playerStatsProvider.playerServerId)
            .map {
                val model = playerStatsProvider.getPlayerStats()
                if (it is LoadStatus) {
                    // A LoadStatus emission shows progress only while stats are empty and then
                    // passes null data, so the list is not replaced; empty stats give
                    // UiState(true, null). Any other emission hides progress and passes the model
                    // even when it is empty.
                    UiState(model.isEmpty(), model.ifEmpty { null })
                } else {
                    UiState(false, model)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showProgress(it.progress)
                it.data?.let {
                    viewState.showPlayersStatistics(it)
                }
            }, {
                // Errors are logged and progress is hidden; the list stays as it was.
                Timber.d(it)
                viewState.showProgress(false)
            })
            .let { unsubscribeOnDestroy(it) }
    }
}

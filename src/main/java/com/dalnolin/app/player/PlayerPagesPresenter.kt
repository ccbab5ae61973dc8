/*
 * Watches one player's profile in the league's data source and shows it on the player screen. When
 * the first view attaches, it subscribes and maps each emission to a UiState. That UiState holds a
 * progress flag and the profile read from the league's local lookup. Results reach the view on the
 * main thread, and the subscription is released when the presenter is destroyed.
 */
package com.dalnolin.app.player

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.property.League
import com.dalnolin.util.findPlayerProfile
import moxy.InjectViewState
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

@InjectViewState
class PlayerPagesPresenter(private val playerServerId: String,
                           private val teamServerId: String,
                           private val league: League
) : BasePresenter<PlayerPagesView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribePlayerProfileFirebase()
    }

    private fun subscribePlayerProfileFirebase() {
        val subscription = FirebaseManager.getDataSource(league)
            .observePlayerProfile(playerServerId)
            .map { loadStatus ->
                val profile = league.findPlayerProfile(playerServerId)
                // Progress stays visible only while the emission is a LoadStatus and no profile is
                // found yet. Any other emission hides progress.
                if (loadStatus is LoadStatus) {
                    UiState(profile == null, profile)
                } else {
                    UiState(false, profile)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiState ->
                viewState.showProgress(uiState.progress)
                // With no profile, only the progress state changes and the last shown profile
                // stays on screen.
                uiState.data?.let {
                    viewState.showProfile(it)
                }
            }, { throwable ->
                Timber.d(throwable)
            })
        // Errors are only logged at debug level, and after an error the stream stops updating the
        // screen.
        unsubscribeOnDestroy(subscription)
    }

}

/*
 * Loads a player's info values and pushes them to the view on the main thread. Each emission of
 * the league's player profile stream triggers a fresh read from the info provider. The
 * subscription is tied to the presenter's lifetime through unsubscribeOnDestroy.
 */
package com.dalnolin.app.player.info

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.player.PlayerInfoProvider
import com.dalnolin.app.player.PlayerValue
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.property.League
import moxy.InjectViewState
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

@InjectViewState
@StabilityInferred(parameters = 1)
class PlayerInfoPresenter(private val infoProvider: PlayerInfoProvider,
                          private val league: League) : BasePresenter<PlayerInfoView>() {

    /**
     * Runs once per presenter rather than once per view attach, so a recreated fragment view does
     * not start a second subscription.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Errors are only logged and end the stream, so the view keeps whatever list it last
        // received.
        unsubscribeOnDestroy(FirebaseManager.getDataSource(league)
                .observePlayerProfile(infoProvider.playerServerId)
                .map {
                    // The emitted profile is used only for its type; values always come from the
                    // provider. Example: a loading status with 0 values gives null data and
                    // nothing is sent, while 2 values are shown.
                    val data: List<PlayerValue> = infoProvider.getPlayerValues()
                    // While loading, values are only shown once some are available
                    when (it) {
                        is LoadStatus -> UiState(data.isEmpty(), if (data.isEmpty()) null else data)
                        else -> UiState(false, data)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: UiState<List<PlayerValue>> ->
                    data.data?.let { viewState.showPlayerValues(it) }
                }, { Timber.d(it) }))

    }
}

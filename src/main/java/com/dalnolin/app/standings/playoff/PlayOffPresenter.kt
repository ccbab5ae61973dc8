/*
 * Works out which playoff round to open for one league. On first view attach it listens to the
 * league's series-update stream and waits for the first UpdatedStatus event. It then reads every
 * stored playoff series of that league, derives a round number and delivers it on the main thread.
 * The subscription is bound to the presenter's destruction.
 */
package com.dalnolin.app.standings.playoff

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.model.property.League
import com.dalnolin.util.Session
import moxy.InjectViewState
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

@InjectViewState
class PlayOffPresenter(private val league: League) : BasePresenter<PlayOffView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // first() takes one value and unsubscribes, so later updates never move the round. An
        // error, or completion with no UpdatedStatus, is only logged.
        FirebaseManager.getDataSource(league).observeSeriesUpdates()
                .filter { it is UpdatedStatus }
                .map { getCurrentRound() }
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ round ->
                    viewState.showCurrentRound(round)
                }, {
                    Timber.d(it)
                })
                .unsubscribeOnDestroy()
    }

    /**
     * Walks rounds from 4 down to 1 and stops at the first match. An empty table or no match
     * returns 1.
     */
    private fun getCurrentRound(): Int {
        // Leagues other than NBA and NFL read the MLB table, but the round loop below leaves them
        // at 1.
        val playoffs = when (league) {
            League.NBA -> Session.get().getNBAPlayoffSeriesDao().loadAll()
            League.NFL -> Session.get().getNFLPlayoffSeriesDao().loadAll()
            else -> Session.get().getMLBPlayoffSeriesDao().loadAll()
        }

        var result = 1
        when (league) {
            League.NBA -> {
                // Latest round with a series already won (4 wins) decides the current round
                var round = 4
                while (round > 0 && result == 1) {
                    for (item in playoffs) {
                        if (item.round == round
                                && (item.firstTeamRecord == 4 || item.secondTeamRecord == 4)) {
                            // Example: a 4-win series in round 2 gives 3, and a round-4 winner
                            // gives 4, so the result never exceeds 4.
                            result = if (round == 4) {
                                4
                            } else {
                                round + 1
                            }
                            break
                        }
                    }
                    round--
                }
            }
            League.NFL, League.MLB -> {
                // Latest round with any recorded result is the current round
                var round = 4
                // A round-1 match sets 1, the same as the default, and the loop still ends because
                // round reaches 0.
                while (round > 0 && result == 1) {
                    for (item in playoffs) {
                        if (item.round == round && item.firstTeamRecord != null && item.secondTeamRecord != null
                                && (item.firstTeamRecord > 0 || item.secondTeamRecord > 0)) {
                            result = round
                            break
                        }
                    }
                    round--
                }
            }
            else -> {}
        }

        return result
    }
}

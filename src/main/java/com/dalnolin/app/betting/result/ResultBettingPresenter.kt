/*
 * Loads the two teams of a settled bet and pushes the combined BettingWrap to the view.
 * onFirstViewAttach does the lookup off the main thread and delivers the result on it.
 */
package com.dalnolin.app.betting.result

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.profile.history.bets.BettingWrap
import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.entities.json.BetEntity
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread

import moxy.InjectViewState

import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@InjectViewState
class ResultBettingPresenter(private val betEntity: BetEntity) : BasePresenter<ResultBettingView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Progress is shown when the chain is subscribed, before the lookup. The team queries in
        // map run on the computation scheduler, then the view is updated on the main thread.
        Single.just(betEntity)
            .map { entity ->
                BettingWrap(
                    entity,
                    getTeam(entity.awayTeamId),
                    getTeam(entity.homeTeamId)
                )
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe({ result ->
                viewState.showResult(result)
                viewState.showProgress(false)
            }, {
                Timber.d(it)
            })
    }

    /**
     * A null id yields null without a query; otherwise this returns the team whose server id
     * matches, or null if none does.
     */
    fun getTeam(teamId: String?): Team? =
        teamId?.run {
            Session.get().teamDao.queryBuilder().throwOnMainThread().where(TeamDao.Properties.ServerId.eq(this)).unique()
        }
}

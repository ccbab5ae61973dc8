package com.dalnolin.app.main

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.model.entities.CPUserValueDao
import com.dalnolin.model.entities.UserDao
import com.dalnolin.rest.VideoNetworkApi
import com.dalnolin.util.Prefs
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@InjectViewState
class MainPresenter(private val videoNetworkApi: VideoNetworkApi) : BasePresenter<MainView>() {

    /**
     * Shows the logged-in user's points: the value with the latest CreatedAt, or 0 when the user
     * has none. Logged out, or when the user's row can't be read, the balance is hidden.
     */
    fun updateBalance() {
        val userObjectId = Prefs.get().loggedUserObjectId
        if (userObjectId == null) {
            viewState.hideBalance()
            return
        }
        Single.fromCallable {
            val user = session.userDao.queryBuilder().throwOnMainThread()
                .where(UserDao.Properties.ObjectId.eq(userObjectId))
                .unique()
            session.cpUserValueDao.queryBuilder().throwOnMainThread()
                .where(CPUserValueDao.Properties.UserId.eq(user.id))
                .orderAsc(CPUserValueDao.Properties.CreatedAt)
                .list()
                .lastOrNull()?.value ?: 0L
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value -> viewState.showBalance(value.toString()) }, { viewState.hideBalance() })
            .unsubscribeOnDestroy()
    }
}

/*
 * Loads the logged-in user's transaction history page by page. It hands the view a flat list that
 * has a header entry before each day's first transaction. onRefresh cancels any running request,
 * marks the next result as replacing the list, and loads from the current time. loadTransaction
 * fetches up to LIMIT items older than the given epoch-second time. Only one request runs at a
 * time; currentSubscription tracks it and is cleared when the request ends.
 */
package com.dalnolin.app.profile.history.transactions

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.profile.history.ItemWrap
import com.dalnolin.rest.RestProvider
import com.dalnolin.rest.TransactionData
import com.dalnolin.util.Prefs

import java.util.concurrent.atomic.AtomicBoolean

import moxy.InjectViewState

import org.joda.time.DateTime
import org.joda.time.LocalDate

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@InjectViewState
class TransactionsPresenter : BasePresenter<TransactionsView>() {

    private var currentSubscription: Subscription? = null
    private val LIMIT = 20
    /**
     * Pages build up across calls, and the list is emptied only when the first item of a refreshed
     * load arrives.
     */
    private val list = mutableListOf<ItemWrap<TransactionData>>()
    private var showPagination: AtomicBoolean = AtomicBoolean()
    private var isRefresh: AtomicBoolean = AtomicBoolean()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        currentSubscription?.unsubscribe()
    }

    fun loadTransaction(dateTime: Long) {
        // While a load is in flight, further calls return at once, so overlapping page requests
        // are dropped.
        currentSubscription?.let { return }
        currentSubscription = RestProvider.getRest()
                .getTransactionsHistory(
                        Prefs.get().loggedUserObjectId,
                        dateTime - 1,
                        LIMIT)
                .toSingle()
                .map { it.results }
                .doOnSuccess { showPagination.set(it.size == LIMIT) }
                .flatMapObservable { Observable.from(it) }
                .map { item ->
                    if (isRefresh.get()) {
                        list.clear()
                        isRefresh.set(false)
                    }
                    // A header item starts every new day
                    if (list.isNotEmpty() && LocalDate(list[list.size - 1].obj.created_at * 1000) == LocalDate(item.created_at * 1000)) {
                        // Same calendar day as the last entry: created_at seconds are turned into
                        // milliseconds and compared as LocalDate in the default time zone.
                        list.add(getItemWrap(item, false))
                    } else {
                        // For a new day or an empty list, a header wrap goes in first, then the
                        // item itself, both holding the same transaction.
                        list.add(getItemWrap(item, true))
                        list.add(getItemWrap(item, false))
                    }
                }
                .toCompletable()
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // This runs after both success and error, so the next loadTransaction can
                    // start.
                    currentSubscription = null
                    viewState.showProgress(false)
                }
                .subscribe({
                    // Pagination stays on only when a full page of 20 items came back.
                    viewState.showPagination(showPagination.get())
                    viewState.showHistoryList(list)
                }, {
                    // On error the list already shown is kept, and only further paging is turned
                    // off.
                    viewState.showPagination(false)
                })

    }

    private fun getItemWrap(transactionData: TransactionData, header: Boolean): ItemWrap<TransactionData> {
        return if (header) ItemWrap(transactionData, header) else ItemWrap(transactionData)
    }

    fun onRefresh() {
        // Unsubscribing first drops any in-flight page, so its items cannot be merged in after the
        // refresh has begun.
        currentSubscription?.unsubscribe()
        currentSubscription = null
        isRefresh.set(true)
        // The time is passed in seconds since the epoch, and loadTransaction subtracts 1 before
        // querying.
        loadTransaction(DateTime.now().millis / 1000)
    }

}

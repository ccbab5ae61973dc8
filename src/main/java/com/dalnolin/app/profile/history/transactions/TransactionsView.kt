/*
 * Screen contract that the presenter drives: the transaction list with its day headers, whether
 * more pages exist, and the loading progress.
 */
package com.dalnolin.app.profile.history.transactions

import com.dalnolin.app.profile.history.ItemWrap
import com.dalnolin.rest.TransactionData

import moxy.MvpView

interface TransactionsView : MvpView {
    fun showHistoryList(list: List<ItemWrap<TransactionData>>)
    fun showPagination(pagination: Boolean)
    fun showProgress(visible: Boolean)

}

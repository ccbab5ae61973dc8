/*
 * Commands the betting history presenter sends to its screen: the row list, the paging flag and
 * the progress indicator.
 */
package com.dalnolin.app.profile.history.bets

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.app.profile.history.ItemWrap

interface BettingHistoryView : BaseMvpView {

    fun showHistoryList(list: List<ItemWrap<BettingWrap>>)

    fun showPagination(pagination: Boolean)

    fun showProgress(visible: Boolean)
}

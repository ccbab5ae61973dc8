/*
 * Main screen commands; showNews is delivered once rather than replayed to later views.
 */
package com.dalnolin.app.main

import com.dalnolin.app.base.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.OneExecution

interface MainView : BaseMvpView {
    @OneExecution
    fun showNews()
    fun showBalance(cpValue: String)
    fun hideBalance()
}

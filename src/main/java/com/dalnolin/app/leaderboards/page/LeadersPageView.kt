/*
 * Declares the leaderboard page's view calls; refresh and message calls are marked @OneExecution,
 * so they run once and are not replayed to a view that attaches later.
 */
package com.dalnolin.app.leaderboards.page

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.entities.User
import java.util.ArrayList
import moxy.viewstate.strategy.alias.OneExecution

interface LeadersPageView : BaseMvpView {

    fun showListLeaders(list: ArrayList<User>)

    fun paginationEnable(enable: Boolean)

    fun showMyUser(myUser: User)

    fun showMyFrame(visible: Boolean)

    @OneExecution
    fun showRefresh()

    @OneExecution
    fun hideRefresh()

    @OneExecution
    fun showMessage(message: String)
}

/*
 * Hands Moxy a fresh TeamListView$$State whenever TeamListPresenter needs a view state for its
 * commands.
 */
package com.dalnolin.app.teams.choose

import moxy.ViewStateProvider
import moxy.MvpView
import moxy.viewstate.MvpViewState

public open class `TeamListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return com.dalnolin.app.teams.choose.`TeamListView$$State`()
    }
}

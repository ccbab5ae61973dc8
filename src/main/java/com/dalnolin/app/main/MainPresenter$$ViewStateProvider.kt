/*
 * Gives MainPresenter its Moxy view state; each getViewState call builds a new MainView$$State.
 */
package com.dalnolin.app.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainView$$State`()
    }
}

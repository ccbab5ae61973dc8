/*
 * Tells Moxy which view state to create, returning a new PlayerPagesView$$State on each
 * getViewState call.
 */
package com.dalnolin.app.player

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PlayerPagesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PlayerPagesView$$State`()

}

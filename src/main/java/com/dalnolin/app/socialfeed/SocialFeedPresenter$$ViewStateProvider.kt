/*
 * Supplies Moxy with a new SocialFeedView state object each time the presenter asks for one.
 */
package com.dalnolin.app.socialfeed

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SocialFeedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SocialFeedView$$State`()
}

/*
 * Supplies a new `ScoresCompactView$$State` as the view state for InstantArticlesPagerPresenter.
 */
package com.dalnolin.app.articles.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InstantArticlesPagerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScoresCompactView$$State`()
    }
}

/*
 * Declares the calls the match presenter makes on its screen: show the match, toggle progress and
 * close.
 */
package com.dalnolin.app.match.main

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.base.Match

interface MatchMvpView : BaseMvpView {

    fun showMatch(match: Match)

    fun finish()

    fun showProgress(visible: Boolean)
}

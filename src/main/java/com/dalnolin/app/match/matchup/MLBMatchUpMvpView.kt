/*
 * Declares what the MLB match-up presenter can push to its screen: a progress flag, the match
 * wrapper, and the list of match-up rows.
 */
package com.dalnolin.app.match.matchup

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.entities.MLBMatch

interface MLBMatchUpMvpView: BaseMvpView {

    fun showProgress(visible: Boolean)
    fun showMatch(matchWrap: MatchWrap<MLBMatch>)
    fun showMatchUp(wraps: List<MLBMatchUpWrap>)
}

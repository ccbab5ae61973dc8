/*
 * View commands, where AddToEndSingle keeps only the latest call of each for reattached views.
 */
package com.dalnolin.app.scores

import com.dalnolin.app.PowerRankingsValue
import com.dalnolin.app.base.mvp.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ScoresView : BaseMvpView {
    @AddToEndSingle
    fun setPowerRankings(value: PowerRankingsValue)
    @AddToEndSingle
    fun setPowerRankingsVisibility(visible: Boolean)
}

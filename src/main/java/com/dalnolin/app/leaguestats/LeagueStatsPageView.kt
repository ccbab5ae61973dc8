/*
 * Screen contract that a presenter drives to toggle progress and supply league stat types.
 */
package com.dalnolin.app.leaguestats

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.base.LeagueStatsType

interface LeagueStatsPageView : BaseMvpView {

    fun showProgress(visible: Boolean)

    fun setData(types: List<LeagueStatsType<*>>)
}

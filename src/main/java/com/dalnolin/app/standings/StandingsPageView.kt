/*
 * The calls the standings page presenter makes: toggling progress and showing an ordered team
 * list.
 */
package com.dalnolin.app.standings

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.entities.Team

interface StandingsPageView : BaseMvpView {

    fun showProgress(visible: Boolean)

    fun showStandings(data: List<Team>)
}

/*
 * Contract the presenter drives; keyboard and alert calls come from BaseMvpView.
 */
package com.dalnolin.app.teams.choose

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.entities.Team

interface TeamListView : BaseMvpView {
    fun showProgress(visible: Boolean)

    fun showTeams(teams: List<Team>)
}

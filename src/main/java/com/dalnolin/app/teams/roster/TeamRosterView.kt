/*
 * Calls the roster presenter makes on its screen: team color, sorted players, progress visibility.
 */
package com.dalnolin.app.teams.roster

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.base.PlayerProfile

interface TeamRosterView: BaseMvpView {
    fun showTeamColor(teamColor: Int)
    fun showTeamRoster(list: List<PlayerProfile>)
    fun showProgress(visible: Boolean)
}

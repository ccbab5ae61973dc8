/*
 * Maps teams in order to FavoriteTeamViewItem rows whose click passes that row's team to
 * onFavoriteTeamClick.
 */
package com.dalnolin.app.profile

import com.dalnolin.model.entities.Team
import com.xwray.groupie.Group

class ProfileListConverter(private val onFavoriteTeamClick: (Team) -> Unit) {

    fun convert(teams: List<Team>): List<Group> = buildList {
        addAll(teams.map { team -> FavoriteTeamViewItem(team = team) { onFavoriteTeamClick(team) } })
    }

}

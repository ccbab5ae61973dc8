/*
 * Names the away or home side, as passed to selectTeam to mark the chosen team.
 */
package com.dalnolin.app.match.boxscore

enum class TeamType {
    AWAY,
    HOME
}

/*
 * Holds a bet together with its away and home teams, either of which may be null.
 */
package com.dalnolin.app.profile.history.bets

import com.dalnolin.model.entities.Team
import com.dalnolin.model.entities.json.BetEntity

data class BettingWrap(
    val betEntity: BetEntity,
    val awayTeam: Team? = null,
    val homeTeam: Team? = null
)

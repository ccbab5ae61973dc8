/*
 * One box-score line: a team, a player that may be null, starter and on-court flags, and a list of
 * BoxScoreValue subtypes.
 */
package com.dalnolin.app.match.boxscore

import com.dalnolin.model.base.BoxScoreValue
import com.dalnolin.model.entities.Player
import com.dalnolin.model.entities.Team

data class BoxScoreRow<T: BoxScoreValue>(

        val player: Player?,
        val team: Team,
        val isStarted: Boolean,
        val onCourt: Boolean,
        val values: List<T>
)

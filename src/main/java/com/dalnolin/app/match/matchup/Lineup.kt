/*
 * Declares a singleton table type labelled with the lineups string, passing 1 as its second
 * TypeTable argument.
 */
package com.dalnolin.app.match.matchup

import com.dalnolin.R

object Lineup : TypeTable(R.string.lineups, 1)

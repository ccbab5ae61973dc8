/*
 * Declares a singleton table type labelled with the batter string, passing 2 as its second
 * TypeTable argument.
 */
package com.dalnolin.app.match.matchup

import com.dalnolin.R

object Batter : TypeTable(R.string.batter, 2)

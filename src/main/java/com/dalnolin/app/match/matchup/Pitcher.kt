package com.dalnolin.app.match.matchup

import com.dalnolin.R

/**
 * The pitching table type, with the pitching title and order 3.
 */
object Pitcher : TypeTable(R.string.pitching, 3)

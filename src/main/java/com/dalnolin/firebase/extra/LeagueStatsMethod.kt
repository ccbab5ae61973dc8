/*
 * A single shared request for the stats path, keyed by its URL.
 */
package com.dalnolin.firebase.extra

object LeagueStatsMethod : Method(
  url = "/stats"
)

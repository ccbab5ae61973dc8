/*
 * Requests a match's box score by quarter, with the wrapped match id as params.
 */
package com.dalnolin.firebase.extra

class BoxScoreByQuarterMethod(matchServerId: String) : Method(
  url = "/boxscore_by_quarter/$matchServerId",
  params = MatchIdWrapper(matchServerId)
)

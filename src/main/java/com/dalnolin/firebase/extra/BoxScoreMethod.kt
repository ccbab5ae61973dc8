/*
 * Requests a match's box score, with the id in both the URL and the params.
 */
package com.dalnolin.firebase.extra

class BoxScoreMethod(matchServerId: String) : Method(
  url = "/boxscore/$matchServerId",
  params = MatchIdWrapper(matchServerId)
)

/*
 * A request for one match's match-up data, keyed by its URL.
 */
package com.dalnolin.firebase.extra

class MatchUpMethod(matchServerId: String) : Method(
  url = "/match_up/$matchServerId"
)

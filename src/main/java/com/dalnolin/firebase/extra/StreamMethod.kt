/*
 * Requests a match's stream, with the match id wrapped as params.
 */
package com.dalnolin.firebase.extra

class StreamMethod(matchServerId: String) : Method(
  url = "/stream/$matchServerId",
  params = MatchIdWrapper(matchServerId)
)

/*
 * Requests a match's stream highlights, passing the wrapped match id as params.
 */
package com.dalnolin.firebase.extra

class StreamHighlightsMethod(matchServerId: String) : Method(
  url = "/stream_highlights/$matchServerId",
  params = MatchIdWrapper(matchServerId)
)

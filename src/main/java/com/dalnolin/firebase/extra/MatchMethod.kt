/*
 * Reads the whole matches path, while its key carries the match id so keys differ per match.
 */
package com.dalnolin.firebase.extra

class MatchMethod(matchServerId: String) : Method(
  url = "/matches",
  key = "/matches/$matchServerId"
)

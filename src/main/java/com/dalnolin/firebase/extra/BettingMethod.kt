/*
 * Describes a request for one match's bettings, keyed by its URL.
 */
package com.dalnolin.firebase.extra

class BettingMethod(matchServerId: String) : Method(
  url = "/bettings/$matchServerId"
)

/*
 * Describes a parameterless request for the bettings path, keyed by URL.
 */
package com.dalnolin.firebase.extra

class BettingsMethod : Method(
  url = "/bettings"
)

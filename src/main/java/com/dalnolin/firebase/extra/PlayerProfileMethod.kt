/*
 * A request for one player's profile, with its key equal to the URL.
 */
package com.dalnolin.firebase.extra

class PlayerProfileMethod(playerServerId: String) : Method(
  url = "/players_profile/$playerServerId"
)

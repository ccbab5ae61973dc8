/*
 * A request for a team's full calendar, keyed by the plain URL.
 */
package com.dalnolin.firebase.extra

class TeamCalendarAllMethod(teamServerId: String) : Method(
  url = "/teams_calendar/$teamServerId"
)

/*
 * Uses the same URL as the full team calendar, but the |isFuture key keeps the two requests apart.
 */
package com.dalnolin.firebase.extra

class TeamCalendarFutureMethod(teamServerId: String) : Method(
  url = "/teams_calendar/$teamServerId",
  key = "/teams_calendar/$teamServerId|isFuture"
)

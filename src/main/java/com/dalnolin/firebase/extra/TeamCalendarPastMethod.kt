/*
 * Builds a Method on one team's calendar path, passing that path with "|isPast" appended as the
 * second argument.
 */
package com.dalnolin.firebase.extra

class TeamCalendarPastMethod(teamServerId: String) : Method("/teams_calendar/" + teamServerId, "/teams_calendar/" + teamServerId + "|isPast")

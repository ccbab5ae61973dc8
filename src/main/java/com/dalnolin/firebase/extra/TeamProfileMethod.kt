/*
 * Builds a Method on one team's profile path, whose data changes the transformer saves as one
 * object.
 */
package com.dalnolin.firebase.extra

class TeamProfileMethod(teamServerId: String) : Method("/teams_profile/" + teamServerId)

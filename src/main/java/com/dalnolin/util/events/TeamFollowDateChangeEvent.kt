/*
 * Data-change event with no arguments that always passes the Team class.
 */
package com.dalnolin.util.events

import com.dalnolin.model.entities.Team

class TeamFollowDateChangeEvent() : DataChangedEvent(Team::class.java)

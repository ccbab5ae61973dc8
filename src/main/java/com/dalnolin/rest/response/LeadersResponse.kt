/*
 * Jackson binds a leaderboard reply here: results fill leaders, my_user may be absent and stays
 * null, and undeclared fields are ignored.
 */
package com.dalnolin.rest.response

import com.dalnolin.model.entities.User
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LeadersResponse(
    @JsonProperty("count") val count: Int,
    @JsonProperty("results") val leaders: ArrayList<User>,
    @JsonProperty("my_user") val myUser: User? = null
)

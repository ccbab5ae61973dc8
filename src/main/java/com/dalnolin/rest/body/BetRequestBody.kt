/*
 * Jackson request body for placing a bet; matchId is sent under the key game_id.
 */
package com.dalnolin.rest.body

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fields left null, which here can only be teamId, are omitted from the serialized JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BetRequestBody(
    @field:JsonProperty("user_id")
    val userId: String,
    @field:JsonProperty("team_id")
    val teamId: String?,
    @field:JsonProperty("bet_type")
    val betType: String,
    @field:JsonProperty("game_id")
    val matchId: String,
    @field:JsonProperty("points_amount")
    val amount: String,
)

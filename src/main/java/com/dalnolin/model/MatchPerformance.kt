/*
 * Jackson-deserialized record of one match category, naming both players by id and compact name
 * and carrying its list of per-statistic Params.
 */
package com.dalnolin.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchPerformance(
    @JsonProperty("away_player_compact_name") val awayPlayerCompactName: String,
    @JsonProperty("home_player_compact_name") val homePlayerCompactName: String,
    @JsonProperty("away_player_id") val awayPlayerId: String,
    @JsonProperty("home_player_id") val homePlayerId: String,
    @JsonProperty("category") val category: String,
    @JsonProperty("params") val params: List<Params>,
)

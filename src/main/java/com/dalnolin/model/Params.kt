/*
 * Deserialized home and away values for one statistic, whose type is exposed with its first letter
 * upper-cased.
 */
package com.dalnolin.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Params(
    @JsonProperty("away_value") val awayValue: Double,
    @JsonProperty("home_value") val homeValue: Double,
    @JsonProperty("type") private val _type: String
) {
    val type: String
        get() {
            // An empty type is returned as-is because substring(0, 1) would throw; otherwise
            // "yards" becomes "Yards" using the default locale.
            return if (_type.isEmpty()) {
                _type
            } else {
                val first = _type.substring(0, 1).toUpperCase()
                val remain = _type.substring(1)
                first + remain
            }
        }
}

/*
 * Holds a video ad's width, height and url as Jackson reads them from JSON.
 */
package com.dalnolin.rest.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class VideoAdsResponse(
        @JsonProperty("width") val width: Double,
        @JsonProperty("height") val height: Double,
        @JsonProperty("url") val url: String
)

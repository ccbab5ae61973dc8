/*
 * Paging data from a reply: Jackson fills offset, limit and count, and skips any other fields in
 * the object.
 */
package com.dalnolin.rest.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Meta(
    @JsonProperty("offset") val offset: Int,
    @JsonProperty("limit") val limit: Int,
    @JsonProperty("count") val count: Int
)

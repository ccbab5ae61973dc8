/*
 * Jackson fills these nullable strings from a report object through the annotations on the backing
 * fields, so absent keys stay null and unknown keys are ignored; createdAt and updatedAt are kept
 * as unparsed text.
 */
package com.dalnolin.rest.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ReportResponse(
        @field:JsonProperty("createdAt") val createdAt: String? = null,
        @field:JsonProperty("author") val author: String? = null,
        @field:JsonProperty("__type") val type: String? = null,
        @field:JsonProperty("comment") val comment: String? = null,
        @field:JsonProperty("_id") val id: String? = null,
        @field:JsonProperty("objectId") val objectId: String? = null,
        @field:JsonProperty("updatedAt") val updatedAt: String? = null
)

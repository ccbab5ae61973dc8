/*
 * Jackson request body naming, by id, the report to remove.
 */
package com.dalnolin.rest.body

import com.fasterxml.jackson.annotation.JsonProperty

data class RemoveReportRequest(
    @field:JsonProperty("reportId")
    val reportId: String,
)

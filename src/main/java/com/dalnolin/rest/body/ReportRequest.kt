/*
 * Jackson request body reporting an author, with an optional comment id.
 */
package com.dalnolin.rest.body

import com.fasterxml.jackson.annotation.JsonProperty

data class ReportRequest(
    @field:JsonProperty("commentId")
    val commentId: String?,

    @field:JsonProperty("authorId")
    val authorId: String,
)

/*
 * Jackson request body naming, by id, the one comment to delete.
 */
package com.dalnolin.rest.body

import com.fasterxml.jackson.annotation.JsonProperty

data class DeleteCommentRequest(
    @field:JsonProperty("commentId")
    val commentId: String,
)

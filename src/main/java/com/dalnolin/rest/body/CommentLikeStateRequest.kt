/*
 * Jackson request body setting one user's like state on one comment as an integer.
 */
package com.dalnolin.rest.body

import com.fasterxml.jackson.annotation.JsonProperty

data class CommentLikeStateRequest(
    @field:JsonProperty("userId")
    val userId: String,

    @field:JsonProperty("commentId")
    val commentId: String,

    @field:JsonProperty("likeState")
    val likeState: Int,
)

/*
 * Jackson request body asking for up to limit comments from one thread, with optional top and
 * bottom offset comment ids.
 */
package com.dalnolin.rest.body

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * userId and filter have defaults, but both offset ids must be passed explicitly; with no
 * JsonInclude rule, nulls go out as JSON null.
 */
data class CommentsFilterBody(
    @field:JsonProperty("threadSourceId")
    val threadSourceId: String,

    @field:JsonProperty("threadType")
    val threadType: String,

    @field:JsonProperty("userId")
    val userId: String? = null,

    @field:JsonProperty("topOffsetCommentId")
    val topOffsetCommentId: String?,

    @field:JsonProperty("bottomOffsetCommentId")
    val bottomOffsetCommentId: String?,

    @field:JsonProperty("limit")
    val limit: Int,

    @field:JsonProperty("filter")
    val filter: String = "recent"
)

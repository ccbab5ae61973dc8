package com.dalnolin.rest.response

import com.dalnolin.model.entities.InstantArticleLike
import com.dalnolin.rest.InstantArticleLikesResponse
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

class ArticleLikeDeserializer : JsonDeserializer<InstantArticleLikesResponse>() {
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): InstantArticleLikesResponse {
        val response = InstantArticleLikesResponse()
        // A null parser or an empty body yields a response with no results.
        val node = p?.codec?.readTree<JsonNode>(p)
        node?.let {
            // The body is an object keyed by page id; each key becomes pageId.
            it.fieldNames().forEach { objId ->
                val objIdNode = it[objId]
                // A missing counter falls back to 0, and a missing source leaves source null.
                // The entity is Java, so its constructor takes its arguments by position: id,
                // pageId, source, upvotes, downvotes, comments, like state.
                response.results.add(InstantArticleLike(
                        null,
                        objId,
                        objIdNode["source"]?.asText(),
                        objIdNode["upvotes_count"]?.asInt() ?: 0,
                        objIdNode["downvotes_count"]?.asInt() ?: 0,
                        objIdNode["comments_count"]?.asInt() ?: 0,
                        objIdNode["like_state"]?.asInt() ?: 0
                ))
            }
        }
        return response
    }
}

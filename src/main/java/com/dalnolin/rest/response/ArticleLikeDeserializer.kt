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
            // The body is an object keyed by object id; each key becomes objectId.
            it.fieldNames().forEach { objId ->
                val objIdNode = it[objId]
                // A missing counter falls back to 0, and a missing source leaves externalId null.
                response.results.add(InstantArticleLike(
                        id = null,
                        objectId = objId,
                        externalId = objIdNode["source"]?.asText(),
                        likeState = objIdNode["like_state"]?.asInt() ?: 0,
                        upvotesCount = objIdNode["upvotes_count"]?.asInt() ?: 0,
                        downvotesCount = objIdNode["downvotes_count"]?.asInt() ?: 0,
                        commentsCount = objIdNode["comments_count"]?.asInt() ?: 0
                ))
            }
        }
        return response
    }
}

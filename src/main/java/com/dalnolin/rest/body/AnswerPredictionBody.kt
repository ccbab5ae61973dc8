/*
 * Request body pairing a user id with a chosen answer id.
 */
package com.dalnolin.rest.body

data class AnswerPredictionBody(
    val user_id: String,
    val answer_id: Int,
)

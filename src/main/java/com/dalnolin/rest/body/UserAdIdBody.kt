/*
 * Unannotated request body carrying the maid and email strings together.
 */
package com.dalnolin.rest.body

data class UserAdIdBody(
    val maid: String,
    val email: String,
)

/*
 * Bundles a method with optional ordering, range, equality and limit constraints, each defaulting
 * to null.
 */
package com.dalnolin.firebase.source

import com.dalnolin.firebase.extra.Limit
import com.dalnolin.firebase.extra.Method

data class QueryData(
        val method: Method,

        val orderByChild: String? = null,
        val startAt: Double? = null,
        val endAt: Double? = null,
        val equalTo: String? = null,
        val limit: Limit? = null
)

/*
 * Narrows a query to its last items, using the current limit value.
 */
package com.dalnolin.firebase.extra

import com.google.firebase.database.Query

class LimitToLast(limit: Int) : Limit(limit) {
  override fun execute(query: Query): Query = query.limitToLast(limit)
}

/*
 * Narrows a query to its first items, using limit as it stands when execute runs.
 */
package com.dalnolin.firebase.extra

import com.google.firebase.database.Query

class LimitToFirst(limit: Int) : Limit(limit) {
  override fun execute(query: Query): Query = query.limitToFirst(limit)
}

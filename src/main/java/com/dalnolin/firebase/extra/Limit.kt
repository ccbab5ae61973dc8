/*
 * A sealed strategy that narrows a database Query to a count of items.
 */
package com.dalnolin.firebase.extra

import com.google.firebase.database.Query

sealed class Limit(var limit: Int) {
  abstract fun execute(query: Query): Query
}

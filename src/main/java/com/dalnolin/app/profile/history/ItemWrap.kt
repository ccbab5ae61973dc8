/*
 * Pairs a list item with a flag that marks it as a section header row.
 */
package com.dalnolin.app.profile.history

data class ItemWrap<T: Any>(
    val obj: T,
    val header: Boolean = false
)

/*
 * Holds an item ID with its quantity and can flatten both into a string-keyed map.
 */
package com.velsarix.android.models

import kotlinx.serialization.Serializable

@Serializable
data class PNECommItem(
    val id: String,
    val quantity: Int
) {

    fun toSimpleObject(): Map<String, *> {
        return hashMapOf(
            "id" to id,
            "quantity" to quantity
        )
    }

}

/*
 * Serializable wrapper for a single integer version; the factory always sets it to 3.
 */
package com.velsarix.android.models

import kotlinx.serialization.Serializable

@Serializable
data class PNTrackedEventVersion(val version: Int) {
    companion object {
        fun create(): PNTrackedEventVersion {
            return PNTrackedEventVersion(version = 3)
        }
    }
}

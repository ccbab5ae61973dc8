/*
 * Pairs an application's name with its version string as plain immutable data.
 */
package com.velsarix.android.models

data class PNEventSourceApplication(
    val name: String,
    val version: String
)

/*
 * Animation kinds, each serialized in JSON as its lowercase name, which value also holds.
 */
package com.velsarix.android.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AnimationType(val value: String) {
    @SerialName("fade") FADE("fade"),
    @SerialName("slide") SLIDE("slide"),
    @SerialName("scale") SCALE("scale")
}

/*
 * Qualifiers for condition triggers, serialized under their plain constant names.
 */
package com.velsarix.android.enums

import kotlinx.serialization.Serializable

@Serializable
enum class PNConditionTriggerQualifier {
    GT, GTE, LT, LTE, EQ
}

/*
 * Holds the "or" list of compounds that map a key to qualifier-to-number-string conditions, and
 * either tests a value against them numerically or turns them back into plain maps.
 */
package com.velsarix.android.models

import com.velsarix.android.enums.PNConditionTriggerQualifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrTrigger(
    @SerialName("or")
    val ors: List<Map<String, Map<PNConditionTriggerQualifier, String>>>? = null
) {
    internal fun matches(key: String, value: String): Boolean {
        // Every compound in ors is read; their qualifier maps for key are tested below.
        val filteredValues = ors
            ?.flatMap { triggers -> triggers.filterKeys { it == key }.values }

        // A value that is not numeric, such as "abc", fails at once, before any condition is
        // checked.
        val double = value.toDoubleOrNull() ?: return false

        // A null ors gives false, and one condition met in any compound is enough: value "5" with
        // GT "3" passes.
        return filteredValues?.any { trigger ->
            trigger.any { (qualifier, rawValue) ->
                val converted = rawValue.toDoubleOrNull() ?: return@any false

                when (qualifier) {
                    PNConditionTriggerQualifier.GT -> double > converted
                    PNConditionTriggerQualifier.GTE -> double >= converted
                    PNConditionTriggerQualifier.LT -> double < converted
                    PNConditionTriggerQualifier.LTE -> double <= converted
                    PNConditionTriggerQualifier.EQ -> double == converted
                }
            }
        } ?: false
    }

    /**
     * Qualifier keys become their enum names, and a null ors gives "or" mapped to null.
     */
    fun toSimpleObject(): Map<String, Any?> {
        return mapOf(
            "or" to ors?.map { orCompound ->
                return@map orCompound.entries.associateBy(
                    keySelector = { it.key },
                    valueTransform = { it ->
                        it.value.entries.associateBy(
                            keySelector = { it.key.name },
                            valueTransform = { it.value }
                        )
                    }
                )
            }
        )
    }
}

/*
 * Wraps a JSON primitive as one of four typed cases; the constructor stores the raw value in v, so
 * toValue returns it unwrapped as Any.
 */
package com.velsarix.android.models

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

sealed class PNMetaValue(val v: Any) {

    data class str(val value: String) : PNMetaValue(value)

    data class bool(val value: Boolean) : PNMetaValue(value)

    data class double(val value: kotlin.Double) : PNMetaValue(value)

    data class long(val value: Long) : PNMetaValue(value)

    fun toValue(): Any = v

    companion object {
        /**
         * Tries boolean, long, double, then text, in that order: "true" becomes bool, "42" becomes
         * long rather than double, and "4.2" becomes double. JSON null has no content and throws
         * ValueTypeUnsupported. Objects and arrays fail in jsonPrimitive.
         */
        fun fromValue(value: JsonElement): PNMetaValue =
            value.jsonPrimitive.let {
                (it.booleanOrNull)?.let { value -> bool(value) }
                    ?: (it.longOrNull)?.let { value -> long(value) }
                    ?: (it.doubleOrNull)?.let { value -> double(value) }
                    ?: (it.contentOrNull)?.let { value -> str(value) }
                    ?: throw ValueTypeUnsupported(it.contentOrNull)
            }
    }
}

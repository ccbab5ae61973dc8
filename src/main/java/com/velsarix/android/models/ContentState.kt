package com.velsarix.android.models

import kotlinx.serialization.json.JsonElement

/**
 * Represents the state data for a Live Activity.
 * This is a thin wrapper around Map<String, Any> that provides type safety
 * and useful extension functions for common types.
 */
class ContentState private constructor(
    values: Map<String, Any?>
) : HashMap<String, Any?>() {

    /**
     * The constructor is private, so every instance passes through Builder's type filter.
     * HashMap's own put on a built instance is not filtered.
     */
    init {
        putAll(values)
    }

    // Convenience methods with type safety
    fun getString(key: String): String? = get(key) as? String
    /**
     * Any Number is converted, so 3.9 gives 3. Values outside Int range do not fit and do not
     * convert cleanly.
     */
    fun getInt(key: String): Int? = (get(key) as? Number)?.toInt()
    fun getDouble(key: String): Double? = (get(key) as? Number)?.toDouble()
    fun getFloat(key: String): Float? = (get(key) as? Number)?.toFloat()
    fun getLong(key: String): Long? = (get(key) as? Number)?.toLong()
    /**
     * No parsing is done, so the String "true" returns null.
     */
    fun getBoolean(key: String): Boolean? = get(key) as? Boolean

    // With default values
    fun getStringOrDefault(key: String, defaultValue: String): String = getString(key) ?: defaultValue
    fun getIntOrDefault(key: String, defaultValue: Int): Int = getInt(key) ?: defaultValue
    fun getDoubleOrDefault(key: String, defaultValue: Double): Double = getDouble(key) ?: defaultValue
    fun getFloatOrDefault(key: String, defaultValue: Float): Float = getFloat(key) ?: defaultValue
    fun getLongOrDefault(key: String, defaultValue: Long): Long = getLong(key) ?: defaultValue
    fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean = getBoolean(key) ?: defaultValue

    companion object {
        /**
         * Creates a ContentState using varargs for common use cases
         */
        @JvmStatic
        fun of(vararg pairs: Pair<String, Any?>): ContentState {
            return Builder().apply {
                pairs.forEach { (key, value) ->
                    put(key, value)
                }
            }.build()
        }

        /**
         * Creates a ContentState from an existing map
         */
        @JvmStatic
        fun of(map: Map<String, Any?>): ContentState {
            return builder().putAll(map).build()
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    class Builder {
        private val values = mutableMapOf<String, Any?>()

        fun put(key: String, value: Any?): Builder {
            // Values of any other type, including null, are dropped without error, so the key
            // stays absent.
            when (value) {
                is String, is Number, is Boolean, is JsonElement ->
                    values[key] = value
            }

            return this
        }

        fun putAll(map: Map<String, Any?>): Builder {
            map.forEach { (key, value) -> put(key, value) }
            return this
        }

        /**
         * Copied, so later puts on this builder do not change a ContentState already built.
         */
        fun build(): ContentState = ContentState(HashMap(values))
    }
}

/**
 * Function for easy creation of ContentState
 */
fun contentStateOf(vararg pairs: Pair<String, Any?>): ContentState =
    ContentState.of(*pairs)

/**
 * Extension function to convert a map to ContentState
 */
fun Map<String, Any?>.toContentState(): ContentState = ContentState.of(*this.toList().toTypedArray())

/**
 * Builder using the Kotlin DSL
 */
inline fun contentStateOf(builder: ContentState.Builder.() -> Unit): ContentState {
    return ContentState.builder().apply(builder).build()
}

/**
 * Get a value with type inference
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> ContentState.value(key: String): T? {
    // A missing key returns null for every T. Types outside the cases below, such as JsonElement,
    // also return null.
    val value = this[key] ?: return null
    return when (T::class) {
        String::class -> value as? T
        Boolean::class -> value as? T
        Long::class -> (value as? Number)?.toLong() as T?
        Int::class -> (value as? Number)?.toInt() as T?
        Float::class -> (value as? Number)?.toFloat() as T?
        Double::class -> (value as? Number)?.toDouble() as T?
        else -> null
    }
}

/**
 * Get a value or default with type inference
 */
inline fun <reified T : Any> ContentState.value(key: String, defaultValue: T): T =
    value(key) ?: defaultValue

/*
 * Models an animation setting as either enabled, with a list of animation types and a duration, or
 * disabled, and converts it to JSON and to a plain map. A custom serializer reads the "enabled"
 * boolean to pick the concrete type on decode and hands off to the matching subtype's generated
 * serializer on encode. The plain map always has "enabled", and adds animations and durationMillis
 * only for Enabled.
 */
package com.velsarix.android.models

import com.velsarix.android.logger
import com.velsarix.android.enums.AnimationType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = PNAnimationConfig.Serializer::class)
sealed interface PNAnimationConfig {
    @Serializable
    data class Enabled(
        @SerialName("animations")
        val animations: List<AnimationType>,
        @SerialName("duration_milliseconds")
        val durationMillis: Int,
    ) : PNAnimationConfig {
        override val enabled: Boolean = true

        /**
         * Builds the same keys as the interface's default version, but as a read-only map.
         */
        override fun toSimpleObject(): Map<String, *> {
            return mapOf(
                "enabled" to enabled,
                "animations" to animations.map { animationType ->
                    animationType.value
                },
                "durationMillis" to durationMillis
            )
        }
    }

    @Serializable
    object Disabled : PNAnimationConfig {
        override val enabled: Boolean
            get() = false
    }

    val enabled: Boolean

    fun toSimpleObject(): Map<String, *> {
        return hashMapOf<String, Any>(
            "enabled" to enabled
        ).apply {
            (this@PNAnimationConfig as? Enabled)?.let {
                // Each AnimationType becomes its value, keeping list order, so two types give two
                // values.
                this["animations"] = it.animations.map { animationType ->
                    animationType.value
                }
                this["durationMillis"] = it.durationMillis
            }
        }
    }

    object Serializer : KSerializer<PNAnimationConfig> {
        val TAG: String = Serializer::class.java.simpleName
        override val descriptor: SerialDescriptor
            get() = PolymorphicSerializer(PNAnimationConfig::class).descriptor

        // Picks the concrete type from the "enabled" flag; anything else falls back to Disabled
        override fun deserialize(decoder: Decoder): PNAnimationConfig {
            // The as-cast throws ClassCastException when a non-JSON format decodes this type.
            val jsonDecoder = decoder as JsonDecoder
            val jsonElement = jsonDecoder.decodeJsonElement()
            // Throws if the element is not a JSON object, and the jsonPrimitive call below throws
            // if "enabled" is an object or array.
            val jsonObject: JsonObject = jsonElement.jsonObject
            val enabledElement = jsonObject["enabled"]
            val enabled = enabledElement?.jsonPrimitive?.booleanOrNull
            // A missing "enabled" key or a value that is not a boolean gives null here, so
            // {"enabled":"maybe"} logs a warning and yields Disabled.
            return when (enabled) {
                false -> {
                    json.decodeFromJsonElement(Disabled.serializer(), jsonElement)
                }

                true -> {
                    // Throws if animations or duration_milliseconds is missing.
                    json.decodeFromJsonElement(Enabled.serializer(), jsonElement)
                }

                else -> {
                    logger.warn("[$TAG] Unknown PNAnimationConfig found: ${jsonElement.jsonObject}")
                    Disabled
                }
            }
        }

        override fun serialize(encoder: Encoder, value: PNAnimationConfig) {
            if (value is Disabled) {
                val serializer = Disabled.serializer()
                encoder.encodeSerializableValue(serializer, value)
            } else if (value is Enabled) {
                val serializer = Enabled.serializer()
                encoder.encodeSerializableValue(serializer, value)
            }
        }

        val json: Json = Json {
            // Lets the subtype decodes above skip keys their classes do not declare.
            ignoreUnknownKeys = true
            classDiscriminator = "enabled"
        }
    }
}

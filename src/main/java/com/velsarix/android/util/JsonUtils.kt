/*
 * One shared Json setup where unknown keys are skipped instead of failing a decode.
 */
package com.velsarix.android.util

import kotlinx.serialization.json.Json

object JsonUtils {
    val json = Json { ignoreUnknownKeys = true }
}

/*
 * Holds one live event as an immutable, Serializable value and builds it from an untyped key-value
 * map; a missing key, wrong type or unparsable date makes the builder return null instead of
 * throwing.
 */
package com.dalnolin.app.socialfeed.di

import org.joda.time.DateTime
import java.io.Serializable

data class LiveEvent(
        val id: Long,
        val name: String,
        val author: String,
        val cover: String,
        val description: String,
        val introduction: String,
        val team: String,
        val sync: Boolean,
        val startDate: DateTime,
        val endDate: DateTime,
        val created: DateTime,
        val updated: DateTime
) : Serializable {
    companion object Factory {
        /**
         * id must already be a Long and sync a Boolean; an Int id, for example, fails its cast and
         * yields null. The four dates are parsed with Joda's DateTime.parse.
         */
        fun create(data: Map<String, Any>): LiveEvent? = try {
            LiveEvent(
                    data["id"]!! as Long,
                    data["name"]!! as String? ?: "",
                    data["author"]!! as String? ?: "",
                    data["cover"]!! as String? ?: "",
                    data["description"]!! as String? ?: "",
                    data["introduction"]!! as String? ?: "",
                    data["team"]!! as String? ?: "",
                    data["sync"]!! as Boolean,
                    DateTime.parse(data["start_date"]!! as String? ?: ""),
                    DateTime.parse(data["end_date"]!! as String? ?: ""),
                    DateTime.parse(data["created"]!! as String? ?: ""),
                    DateTime.parse(data["updated"]!! as String? ?: "")

            )
        } catch (exception: Throwable) {
            // Catching Throwable turns a NullPointerException from !!, a ClassCastException from
            // the casts or a parse error from DateTime.parse into null.
            null
        }
    }
}

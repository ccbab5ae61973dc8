/*
 * Maps a JSON string to a League constant: a null or empty value yields NBA, and other text is
 * upper-cased with the US locale and matched by name.
 */
package com.dalnolin.rest.response

import com.dalnolin.model.property.League
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.util.Locale

class LeagueDeserializer : JsonDeserializer<League>() {
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): League {
        val leagueName = p?.valueAsString?.toUpperCase(Locale.US) ?: ""
        if (leagueName.isEmpty()) {
            return League.NBA
        }
        // A name that matches no constant makes valueOf throw IllegalArgumentException.
        return League.valueOf(leagueName)
    }
}

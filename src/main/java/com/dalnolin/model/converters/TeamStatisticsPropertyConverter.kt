package com.dalnolin.model.converters

import android.text.TextUtils
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import org.greenrobot.greendao.converter.PropertyConverter
import org.json.JSONObject

class TeamStatisticsPropertyConverter : PropertyConverter<HashMap<String, Double>, String> {

    override fun convertToEntityProperty(databaseValue: String?): HashMap<String, Double>? {
        // A null map is stored as "", so both empty and null database values read back as null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null
        }
        val mapper = ObjectMapper()
        // JSONObject writes whole numbers without ".0", so the values are read as Double
        // explicitly rather than as whatever number type the text suggests.
        return mapper.readValue(databaseValue, object : TypeReference<HashMap<String, Double>>() {})
    }

    override fun convertToDatabaseValue(entityProperty: HashMap<String, Double>?): String {
        if (entityProperty == null) {
            return ""
        }
        // The map is written as a JSON object, e.g. {"pts":101.5}, which Jackson parses back into
        // a HashMap.
        val jsonValues = JSONObject(entityProperty.toMap())
        return jsonValues.toString()
    }
}

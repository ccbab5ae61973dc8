package com.dalnolin.model.converters

import android.text.TextUtils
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
        return mapper.readValue(databaseValue, HashMap::class.java)
                as HashMap<String, Double>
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

/*
 * Stores LeaderType as its lowercase enum name for greenDAO and parses it back, with no default
 * value for text it does not recognise.
 */
package com.dalnolin.model.converters

import com.dalnolin.model.property.LeaderType
import org.greenrobot.greendao.converter.PropertyConverter

class LeaderTypeConverter : PropertyConverter<LeaderType, String> {

    override fun convertToDatabaseValue(entityProperty: LeaderType): String {
        return entityProperty.name.lowercase()
    }

    /**
     * Reading is strict: text other than "all" or "betting" throws IllegalArgumentException, and
     * so does an uppercase name such as "ALL".
     */
    override fun convertToEntityProperty(databaseValue: String): LeaderType {
        return when (databaseValue) {
            "all" -> LeaderType.ALL
            "betting" -> LeaderType.BETTING
            else -> {
                throw IllegalArgumentException("$databaseValue unknown type leader")
            }
        }
    }
}

/*
 * Stores Hand as one letter: LEFT is written as "L" and anything else, including null, as "R". On
 * reading, any text but "L" becomes RIGHT.
 */
package com.dalnolin.model.converters

import com.dalnolin.model.property.Hand
import org.greenrobot.greendao.converter.PropertyConverter

class HandConverter : PropertyConverter<Hand, String> {

    override fun convertToDatabaseValue(entityProperty: Hand?): String =
        if (entityProperty == Hand.LEFT) "L" else "R"

    override fun convertToEntityProperty(databaseValue: String?): Hand =
        if (databaseValue == "L") Hand.LEFT else Hand.RIGHT
}

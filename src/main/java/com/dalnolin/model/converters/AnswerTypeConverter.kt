/*
 * Stores an AnswerType as its lowercase enum name in a greenDAO text column and reads it back.
 */
package com.dalnolin.model.converters

import com.dalnolin.model.property.AnswerType
import org.greenrobot.greendao.converter.PropertyConverter

class AnswerTypeConverter : PropertyConverter<AnswerType, String> {
    override fun convertToDatabaseValue(entityProperty: AnswerType?): String =
        entityProperty?.name?.lowercase() ?: AnswerType.NEW.name.lowercase()

    /**
     * Only exact lowercase names match, so null, "CORRECT" or any unknown text becomes NEW, the
     * same value written for a null property.
     */
    override fun convertToEntityProperty(databaseValue: String?): AnswerType =
        when (databaseValue) {
            "correct" -> AnswerType.CORRECT
            "wrong" -> AnswerType.WRONG
            "new" -> AnswerType.NEW
            else -> AnswerType.NEW
        }

}

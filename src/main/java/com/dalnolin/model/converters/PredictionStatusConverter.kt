/*
 * Stores PredictionStatus as its lowercase enum name for greenDAO, with UNKNOWN as the catch-all
 * when writing and when reading.
 */
package com.dalnolin.model.converters

import com.dalnolin.model.property.PredictionStatus
import org.greenrobot.greendao.converter.PropertyConverter

class PredictionStatusConverter : PropertyConverter<PredictionStatus, String> {
    /**
     * Null is written as "unknown", the same text that UNKNOWN.name.lowercase() gives. Neither
     * value is matched by name when read; both come back as UNKNOWN through the else branch.
     */
    override fun convertToDatabaseValue(entityProperty: PredictionStatus?): String {
        return entityProperty?.name?.lowercase() ?: "unknown"
    }

    override fun convertToEntityProperty(databaseValue: String?): PredictionStatus {
        return when (databaseValue) {
            "closed" -> PredictionStatus.CLOSED
            "available" -> PredictionStatus.AVAILABLE
            "pending" -> PredictionStatus.PENDING
            else -> PredictionStatus.UNKNOWN
        }
    }
}

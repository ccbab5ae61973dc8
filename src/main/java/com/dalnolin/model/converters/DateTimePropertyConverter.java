/*
 * Stores a Joda DateTime as epoch milliseconds in a Long column and rebuilds it from them, passing
 * null through unchanged.
 */
package com.dalnolin.model.converters;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.joda.time.DateTime;

public class DateTimePropertyConverter implements PropertyConverter<DateTime, Long> {
    @Override
    public DateTime convertToEntityProperty(Long databaseValue) {
        // The rebuilt value uses the default time zone, so the instant round-trips but the zone it
        // was stored with does not.
        return databaseValue == null ? null : new DateTime(databaseValue);
    }

    @Override
    public Long convertToDatabaseValue(DateTime entityProperty) {
        return entityProperty == null ? null : entityProperty.getMillis();
    }
}

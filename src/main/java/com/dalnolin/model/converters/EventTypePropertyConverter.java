/*
 * Stores an event type as its toString text and reads it back by uppercasing and looking up the
 * constant name, using OTHER for null or unmatched input in both directions.
 */
package com.dalnolin.model.converters;

import com.dalnolin.model.property.EventType;

import org.greenrobot.greendao.converter.PropertyConverter;
import java.util.Locale;

public class EventTypePropertyConverter implements PropertyConverter<EventType, String> {

    @Override
    public EventType convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return EventType.OTHER;
        }
        try {
            // Locale.ROOT keeps the uppercasing independent of the device language, so lowercase
            // stored text still matches constant names.
            return EventType.valueOf(databaseValue.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException exc) {
            return EventType.OTHER;
        }
    }

    @Override
    public String convertToDatabaseValue(EventType entityProperty) {
        return entityProperty == null ? EventType.OTHER.toString() : entityProperty.toString();
    }
}

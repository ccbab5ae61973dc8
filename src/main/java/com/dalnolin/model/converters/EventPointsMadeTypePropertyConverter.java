/*
 * Maps points-made event kinds to the lowercase codes kept in the database and back, preserving
 * null as null in both directions and using UNKNOWN for anything else.
 */
package com.dalnolin.model.converters;

import com.dalnolin.model.property.EventPointsMadeType;

import org.greenrobot.greendao.converter.PropertyConverter;

public class EventPointsMadeTypePropertyConverter implements PropertyConverter<EventPointsMadeType, String> {

    @Override
    public EventPointsMadeType convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // Codes match exactly and case-sensitively; e.g. "TwoPointMade" is not recognised and
        // becomes UNKNOWN.
        switch (databaseValue) {
            case "twopointmade":
                return EventPointsMadeType.TWO_POINT;
            case "threepointmade":
                return EventPointsMadeType.THREE_POINT;
            case "freethrowmade":
                return EventPointsMadeType.FREE_THROW;
            default:
                return EventPointsMadeType.UNKNOWN;
        }
    }

    @Override
    public String convertToDatabaseValue(EventPointsMadeType entityProperty) {
        if (entityProperty == null) {
            return null;
        }

        switch (entityProperty) {
            case TWO_POINT:
                return "twopointmade";
            case THREE_POINT:
                return "threepointmade";
            case FREE_THROW:
                return "freethrowmade";
            // UNKNOWN and any other constant without a case are written as "unknown", which
            // reading maps back to UNKNOWN through its default branch.
            default:
                return "unknown";
        }
    }
}

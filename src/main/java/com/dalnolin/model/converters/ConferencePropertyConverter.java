/*
 * Stores a conference as its description text and reads it back by searching the descriptions
 * without regard to case, keeping null as null in both directions.
 */
package com.dalnolin.model.converters;

import com.dalnolin.model.property.Conference;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ConferencePropertyConverter implements PropertyConverter<Conference, String> {
    @Override
    public Conference convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        Conference[] conferences = Conference.values();
        for (Conference conference : conferences) {
            // The first constant whose description matches wins, so text differing only in case
            // resolves the same way; text matching no description becomes UNKNOWN rather than
            // null.
            if (conference.getDescription().equalsIgnoreCase(databaseValue)) {
                return conference;
            }
        }
        return Conference.UNKNOWN;
    }

    @Override
    public String convertToDatabaseValue(Conference entityProperty) {
        return entityProperty == null ? null : entityProperty.getDescription();
    }
}

/*
 * Stores a match type as its lowercased toString text and reads it back by uppercasing and
 * matching constant names, with DEFAULT for null or unknown text.
 */
package com.dalnolin.model.converters;

import com.dalnolin.model.property.MatchType;

import org.greenrobot.greendao.converter.PropertyConverter;
import java.util.Locale;

public class MatchTypeConverter implements PropertyConverter<MatchType, String> {


    @Override
    public MatchType convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return MatchType.DEFAULT;
        }

        try {
            return MatchType.valueOf(databaseValue.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ex) {
            return MatchType.DEFAULT;
        }
    }

    @Override
    public String convertToDatabaseValue(MatchType entityProperty) {
        // Null is written as null, which reading turns into DEFAULT, so a missing type comes back
        // as DEFAULT rather than null.
        return entityProperty == null ? null : entityProperty.toString().toLowerCase();
    }
}

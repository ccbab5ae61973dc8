/*
 * Stores a league as its toString text and reads it back with valueOf, treating null or empty text
 * as no league.
 */
package com.dalnolin.model.converters;

import android.text.TextUtils;

import com.dalnolin.model.property.League;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LeaguePropertyConverter implements PropertyConverter<League, String> {


    @Override
    public League convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        // Text that names no League constant makes valueOf throw IllegalArgumentException, which
        // is not caught here.
        return League.valueOf(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(League entityProperty) {
        return entityProperty == null ? null : entityProperty.toString();
    }
}

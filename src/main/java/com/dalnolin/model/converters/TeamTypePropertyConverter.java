/*
 * Stores a team type as its toString text and reads it by comparing without regard to case against
 * the toString of SEASON, ALL_STARS and PRE_SEASON, in that order.
 */
package com.dalnolin.model.converters;

import com.dalnolin.model.property.TeamType;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TeamTypePropertyConverter implements PropertyConverter<TeamType, String> {
    @Override
    public TeamType convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // Only these three constants are recognised; any other text, including the written form of
        // any other constant, reads back as null.
        if (databaseValue.equalsIgnoreCase(TeamType.SEASON.toString())) {
            return TeamType.SEASON;
        } else if (databaseValue.equalsIgnoreCase(TeamType.ALL_STARS.toString())) {
            return TeamType.ALL_STARS;
        } else if (databaseValue.equalsIgnoreCase(TeamType.PRE_SEASON.toString())) {
            return TeamType.PRE_SEASON;
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(TeamType entityProperty) {
        return entityProperty == null ? null : entityProperty.toString();
    }
}

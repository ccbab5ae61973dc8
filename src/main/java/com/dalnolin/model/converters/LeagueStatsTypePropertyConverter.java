/*
 * Converts league statistic types to their toString text and back, returning null for null, empty
 * or unrecognised stored text instead of throwing.
 */
package com.dalnolin.model.converters;

import android.text.TextUtils;

import com.dalnolin.model.property.LeagueStatsTypeEnum;

import java.util.Objects;

import org.greenrobot.greendao.converter.PropertyConverter;
import java.util.Locale;

public class LeagueStatsTypePropertyConverter implements PropertyConverter<LeagueStatsTypeEnum, String> {


    @Override
    public LeagueStatsTypeEnum convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        // The stored spelling "games_completed" is first rewritten to "complete_games", so it is
        // looked up as COMPLETE_GAMES; every other value is uppercased and looked up as given.
        String tempValue = Objects.equals(databaseValue, "games_completed") ? "complete_games" : databaseValue;

        try {
            return LeagueStatsTypeEnum.valueOf(tempValue.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    @Override
    public String convertToDatabaseValue(LeagueStatsTypeEnum entityProperty) {
        return entityProperty == null ? null : entityProperty.toString();
    }
}

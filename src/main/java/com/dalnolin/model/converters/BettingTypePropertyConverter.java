/*
 * Translates a bet type to and from its enum constant name for storage, turning null or
 * unrecognised stored text into UNKNOWN.
 */
package com.dalnolin.model.converters;

import com.dalnolin.model.entities.UserBet;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BettingTypePropertyConverter implements PropertyConverter<UserBet.BetType, String> {

    @Override
    public UserBet.BetType convertToEntityProperty(String databaseValue) {
        // Exact, case-sensitive match on the constant name, so differently cased text falls
        // through to UNKNOWN.
        for (UserBet.BetType betType : UserBet.BetType.values()) {
            if (betType.name().equals(databaseValue)) {
                return betType;
            }
        }

        return UserBet.BetType.UNKNOWN;
    }

    @Override
    public String convertToDatabaseValue(UserBet.BetType entityProperty) {
        return entityProperty.name();
    }
}

/*
 * Translates stored match status codes into MatchStatus constants, folding several alternative
 * spellings into one constant. A constant is written back as its lowercased toString. Null reads
 * as null, while a null constant is written as "unknown".
 */
package com.dalnolin.model.converters;

import com.dalnolin.model.property.MatchStatus;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MatchStatusPropertyConverter implements PropertyConverter<MatchStatus, String> {

    @Override
    public MatchStatus convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // Several labels share a constant: "wdelay" and "weather_delayed" both read as
        // WEATHER_DELAYED, "flex-schedule" is treated as SCHEDULED, and hyphenated and underscored
        // forms such as "time-tbd" and "time_to_be_decided" are both accepted. Matching is
        // case-sensitive.
        switch (databaseValue) {
            case "complete":
                return MatchStatus.COMPLETE;
            case "inprogress":
                return MatchStatus.INPROGRESS;
            case "wdelay":
            case "weather_delayed":
                return MatchStatus.WEATHER_DELAYED;
            case "flex-schedule":
            case "scheduled":
                return MatchStatus.SCHEDULED;
            case "created":
                return MatchStatus.CREATED;
            case "fdelay":
            case "facility_delayed":
                return MatchStatus.FACILITY_DELAYED;
            case "closed":
                return MatchStatus.CLOSED;
            case "delayed":
            case "odelay":
                return MatchStatus.DELAYED;
            case "cancelled":
            case "canceled":
                return MatchStatus.CANCELED;
            case "postponed":
                return MatchStatus.POSTPONED;
            case "time-tbd":
            case "time_to_be_decided":
                return MatchStatus.TIME_TO_BE_DECIDED;
            case "maintenance":
                return MatchStatus.MAINTENANCE;
            case "suspended":
                return MatchStatus.SUSPENDED;
            case "halftime":
            case "half-time":
                return MatchStatus.HALFTIME;
            case "unnecessary":
                return MatchStatus.UNNECESSARY;
            case "if-necessary":
            case "if_necessary":
                return MatchStatus.IF_NECESSARY;
            // The explicit "unknown" label and the default share one result, so any unlisted text,
            // including an upper-case spelling of a listed code, becomes UNKNOWN rather than null.
            case "unknown":
            default:
                return MatchStatus.UNKNOWN;
        }
    }

    @Override
    public String convertToDatabaseValue(MatchStatus entityProperty) {
        // Writing produces a single form per constant, so at most one spelling from each group of
        // aliases survives a read followed by a write.
        return entityProperty == null ? "unknown" : entityProperty.toString().toLowerCase();
    }
}

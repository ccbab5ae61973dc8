package com.dalnolin.model.property

/**
 * MatchStatusPropertyConverter stores the lower-cased name and maps the feed's spellings back.
 */
enum class MatchStatus {
    COMPLETE,
    INPROGRESS,
    WEATHER_DELAYED,
    SCHEDULED,
    CREATED,
    FACILITY_DELAYED,
    CLOSED,
    DELAYED,
    CANCELED,
    POSTPONED,
    TIME_TO_BE_DECIDED,
    MAINTENANCE,
    SUSPENDED,
    HALFTIME,
    UNNECESSARY,
    IF_NECESSARY,
    UNKNOWN
}

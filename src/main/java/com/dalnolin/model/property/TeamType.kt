package com.dalnolin.model.property

/**
 * TeamTypePropertyConverter stores the name and reads it back ignoring case.
 */
enum class TeamType {
    SEASON, ALL_STARS, PRE_SEASON
}

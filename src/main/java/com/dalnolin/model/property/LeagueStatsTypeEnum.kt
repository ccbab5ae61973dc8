package com.dalnolin.model.property

/**
 * League leader categories, named by the upper-cased `type` of the stats feed. The rating orders
 * the categories on the stats screen (lower first).
 */
enum class LeagueStatsTypeEnum(val rating: Int) {
    POINTS(0),
    REBOUNDS(1),
    ASSISTS(2),
    STEALS(3),
    BLOCKS(4),
    BATTING_AVERAGE(10),
    HOME_RUNS(11),
    RUNS_BATTED_IN(12),
    STOLEN_BASES(13),
    EARNED_RUN_AVERAGE(14),
    WINS(15),
    SAVES(16),
    STRIKEOUTS(17),
    COMPLETE_GAMES(18),
    PASSING_YARDS(20),
    RUSHING_YARDS(21),
    RECEIVING_YARDS(22),
    TOUCHDOWNS(23),
    SACKS(24),
    INTERCEPTIONS(25);

    companion object {
        @JvmStatic
        fun getRatingByType(type: LeagueStatsTypeEnum): Int = type.rating
    }
}

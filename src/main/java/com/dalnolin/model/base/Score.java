/*
 * Ties a quarter number to a match by long id and stores home and away points as primitive ints.
 */
package com.dalnolin.model.base;

/**
 * Entity for Score - scores for every quarter
 */
public interface Score extends Entity {
    long getMatchId();

    void setMatchId(long matchId);

    int getQuarter();

    void setQuarter(int quarter);

    int getHomeTeamValue();

    void setHomeTeamValue(int homeTeamScore);

    int getAwayTeamValue();

    void setAwayTeamValue(int awayTeamScore);
}

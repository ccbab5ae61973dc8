/*
 * Compares a home and an away float value for one match under a string type, with an integer
 * rating.
 */
package com.dalnolin.model.base;

public interface MatchUp extends Entity{
    long getMatchId();

    void setMatchId(long matchId);

    Match getMatch();

    float getHomeTeamValue();

    void setHomeTeamValue(float value);

    float getAwayTeamValue();

    void setAwayTeamValue(float value);

    String getType();

    void setType(String type);

    int getRating();

    void setRating(int rating);
}

/*
 * A Calendar entry tied to one team by teamServerId, adding primitive int points for each side.
 */
package com.dalnolin.model.base;

public interface TeamCalendar extends Calendar {

    int getAwayPoints();

    int getHomePoints();

    void setAwayPoints(int awayPoints);

    void setHomePoints(int homePoints);

    String getTeamServerId();

    void setTeamServerId(String teamServerId);
}

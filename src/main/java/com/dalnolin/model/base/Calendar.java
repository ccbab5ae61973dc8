/*
 * One scheduled game. The home and away teams are held both as boxed Long ids, which may be null,
 * and as Team objects, each with its own setter. The game also carries a sportRadarId string and a
 * Joda DateTime.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.entities.Team;

import org.joda.time.DateTime;

public interface Calendar extends Entity {
    Long getHomeTeamId();

    void setHomeTeamId(Long homeTeamId);

    Long getAwayTeamId();

    void setAwayTeamId(Long awayTeamId);

    String getSportRadarId();

    void setSportRadarId(String sportRadarId);

    Team getHomeTeam();

    void setHomeTeam(Team homeTeam);

    Team getAwayTeam();

    void setAwayTeam(Team awayTeam);

    DateTime getDateTime();

    void setDateTime(DateTime dateTime);
}

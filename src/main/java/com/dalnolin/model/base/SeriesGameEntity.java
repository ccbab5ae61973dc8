/*
 * One game inside a playoff series. It holds the home and away teams by Long id and by Team, their
 * boxed point totals, a DateTime and a sportRadarId. The series is linked both by seriesId and by
 * an object of type P, so an implementation can return its own series class without a cast. Unlike
 * Entity, it also has setId.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.entities.Team;

import java.io.Serializable;

import org.joda.time.DateTime;

@SuppressWarnings("RawtypeInspection")
public interface SeriesGameEntity<P extends PlayoffSeriesEntity> extends Serializable, Entity {

    Long getSeriesId();

    void setSeriesId(Long seriesId);

    Long getHomeTeamId();

    void setHomeTeamId(Long homeTeamId);

    Long getAwayTeamId();

    void setAwayTeamId(Long awayTeamId);

    Team getHomeTeam();

    void setHomeTeam(Team homeTeam);

    Team getAwayTeam();

    void setAwayTeam(Team awayTeam);

    @Override
    Long getId();

    void setId(Long id);

    P getSeries();

    void setSeries(P series);

    /**
     * Points are boxed Integers, so a game without a result can hold null.
     */
    Integer getAwayPoints();

    void setAwayPoints(Integer awayPoints);

    Integer getHomePoints();

    void setHomePoints(Integer homePoints);

    DateTime getDateTime();

    void setDateTime(DateTime dateTime);

    String getSportRadarId();

    void setSportRadarId(String sportRadarId);
}

/*
 * One playoff series between a first and a second team. Each team is held both by a Long id and by
 * a nullable Team, with an Integer record, a round, a DateTime, a sportRadarId and the games in
 * the series.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.entities.Team;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public interface PlayoffSeriesEntity extends Serializable, Entity {
    Long getFirstTeamId();

    void setFirstTeamId(Long firstTeamId);

    Long getSecondTeamId();

    void setSecondTeamId(Long secondTeamId);

    Integer getSecondTeamRecord();

    void setSecondTeamRecord(Integer secondTeamRecord);

    Integer getFirstTeamRecord();

    void setFirstTeamRecord(Integer firstTeamRecord);

    /**
     * Nullability here uses javax.annotation.Nullable, not the androidx annotation used by Match
     * and TeamProfile.
     */
    @Nullable
    Team getFirstTeam();

    void setFirstTeam(Team firstTeam);

    @Nullable
    Team getSecondTeam();

    void setSecondTeam(Team secondTeam);

    @Override
    Long getId();

    /**
     * Unlike Entity, this type also lets the id be set.
     */
    void setId(Long id);

    DateTime getDateTime();

    void setDateTime(DateTime dateTime);

    Integer getRound();

    void setRound(Integer round);

    String getSportRadarId();

    void setSportRadarId(String sportRadarId);

    List<? extends SeriesGameEntity> getMatches();
}

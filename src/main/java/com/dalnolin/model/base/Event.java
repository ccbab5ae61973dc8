/*
 * An event bound to a match. It adds to EventEntity a match id and match, an EventType, a quarter,
 * a clock string, a scores string, a highlight flag and a related team. The type parameter M fixes
 * which Match implementation getMatch returns. Methods marked @Override restate signatures already
 * declared in EventEntity or BaseEventEntity, so implementing them here satisfies both.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.entities.Team;
import com.dalnolin.model.property.EventType;

import org.joda.time.DateTime;

public interface Event<M extends Match> extends EventEntity {
    long getMatchId();

    void setMatchId(long matchId);

    M getMatch();

    EventType getType();

    void setType(EventType type);

    @Override
    String getServerId();

    @Override
    void setServerId(String id);

    @Override
    void setAuthor(String author);

    @Override
    String getAuthor();

    @Override
    void setDescription(String description);

    @Override
    String getDescription();

    /**
     * The quarter is a boxed Integer, so it may be null.
     */
    Integer getQuarter();

    void setQuarter(Integer quarter);

    String getTime();

    void setTime(String time);

    String getScores();

    void setScores(String scores);

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    Boolean getHighlight();

    void setHighlight(Boolean highlight);

    String getAuthorImageUrl();

    @Override
    void setAuthorImageUrl(String name);

    @Override
    String getContentUrl();

    @Override
    void setContentUrl(String url);

    Team getRelatedTeam();

    void setRelatedTeam(Team team);

    Long getRelatedTeamId();

    @Override
    void setRelatedTeamId(Long id);

    @Override
    DateTime getDateTime();

    @Override
    void setDateTime(DateTime dateTime);
}

/*
 * Core contract for a game; it is Serializable. The away and home teams may be null, and the game
 * scores, quarter and time are boxed or object values that may also be null. Team ids, broadcast
 * satellite and venue cover URL have only setters in this interface, so they are read back through
 * the Team getters or not at all.
 */
package com.dalnolin.model.base;

import androidx.annotation.Nullable;

import com.dalnolin.model.entities.Team;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.model.property.MatchType;

import java.io.Serializable;

import org.joda.time.DateTime;

public interface Match extends Entity, Serializable {

    @Nullable
    Team getAwayTeam();

    @Nullable
    Team getHomeTeam();

    DateTime getDateTime();

    void setDateTime(DateTime dateTime);

    MatchType getType();

    void setType(MatchType type);

    /**
     * A boxed Integer that may be null, unlike the primitive long clicker scores declared further
     * down.
     */
    Integer getAwayTeamGameScore();

    void setAwayTeamGameScore(Integer score);

    Integer getHomeTeamGameScore();

    void setHomeTeamGameScore(Integer score);

    MatchStatus getStatus();

    void setStatus(MatchStatus status);

    String getBroadcastNetwork();

    void setBroadcastNetwork(String broadcastNetwork);

    Integer getQuarter();

    void setQuarter(Integer quarter);

    String getTime();

    void setTime(String time);

    void setAwayTeamId(Long awayTeamId);

    void setHomeTeamId(Long homeTeamId);

    void setSportRadarId(String sportRadarId);

    String getSportRadarId();

    int getCommentsCount();

    void setCommentsCount(int commentsCount);

    /**
     * There is one clicker score per side, held as a primitive long apart from the game scores, so
     * it is never null.
     */
    long getClickerAwayLocalScore();

    void setClickerAwayLocalScore(long awayLocalScore);

    long getClickerHomeLocalScore();

    void setClickerHomeLocalScore(long admHomeLocalScore);

    void setBroadcastSatellite(String broadcastSatellite);

    void setVenueCoverUrl(String venueCoverUrl);
}

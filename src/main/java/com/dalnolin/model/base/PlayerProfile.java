/*
 * Full profile of one player: names, positions, height, weight, jersey number, status, birthday
 * and college, plus injuries and seasons. It is Serializable and links to a team both by a Long id
 * and by a server team id string. Most setters mark their argument @NonNull. setServerTeamId and
 * setTeamId carry no such mark, so a team link can be cleared.
 */
package com.dalnolin.model.base;

import androidx.annotation.NonNull;

import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.player.PlayerInjury;

import java.io.Serializable;
import java.util.List;

public interface PlayerProfile extends Entity, Serializable {
    String getFirstName();

    void setFirstName(@NonNull String firstName);

    String getLastName();

    void setLastName(@NonNull String lastName);

    String getFullName();

    void setFullName(@NonNull String fullName);

    String getPosition();

    void setPosition(@NonNull String position);

    String getPrimaryPosition();

    void setPrimaryPosition(@NonNull String primaryPosition);

    Integer getHeight();

    void setHeight(@NonNull Integer height);

    Float getWeight();

    void setWeight(@NonNull Float weight);

    Integer getJerseyNumber();

    void setJerseyNumber(@NonNull Integer jerseyNumber);

    Team getTeam();

    String getServerId();

    void setServerId(@NonNull String serverId);

    String getServerTeamId();

    void setServerTeamId(String serverTeamId);

    Long getTeamId();

    void setTeamId(Long teamId);

    String getAvatarUrl();

    String getStatus();

    void setStatus(@NonNull String status);

    List<PlayerInjury> getInjuries();

    /**
     * The birthday is kept as a plain String, not a date type.
     */
    String getBirthDay();

    void setBirthDay(@NonNull String birthDay);

    String getCollege();

    void setCollege(@NonNull String college);

    List<? extends PlayerSeason> getSeasons();
}

/*
 * One season of a player, keyed by the player's server id, with a season type, an integer year and
 * a team alias.
 */
package com.dalnolin.model.base;

import java.io.Serializable;

public interface PlayerSeason extends Entity, Serializable {
    String getPlayerServerId();

    void setPlayerServerId(String playerServerId);

    String getSeasonType();

    void setSeasonType(String seasonType);

    int getSeasonYear();

    void setSeasonYear(int seasonYear);

    String getTeamAlias();

    void setTeamAlias(String teamAlias);
}

/*
 * One double value of a league statistic for a player, linked to its category by id and typed back
 * to it through TYPE. The team can be set either as an object or by long id.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.entities.Player;
import com.dalnolin.model.entities.Team;

public interface LeagueStatsValue<TYPE extends LeagueStatsType> extends Entity {
    long getLeagueStatsTypeId();

    void setLeagueStatsTypeId(long leagueStatsTypeId);

    long getPlayerId();

    void setPlayerId(long playerId);

    Team getTeam();

    void setTeam(Team team);

    void setTeamId(long teamId);

    Player getPlayer();

    void setPlayer(Player player);

    TYPE getLeagueStatsType();

    double getValue();

    void setValue(double value);
}

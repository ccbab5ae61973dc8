/*
 * Ties one box score row to a match, a team and a player by long ids. getMatch's type parameter is
 * inferred by each caller.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.entities.Player;
import com.dalnolin.model.entities.Team;

public interface BoxScore extends Entity {

    long getMatchId();

    void setMatchId(long matchId);

    long getTeamId();

    void setTeamId(long teamId);

    long getPlayerId();

    void setPlayerId(long playerId);

    <M extends Match> M getMatch();

    Team getTeam();

    Player getPlayer();

    void setPlayer(Player player);

}

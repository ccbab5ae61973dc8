/*
 * Specializes the base mapper for input items that are string-keyed maps and adds team lookup
 * shared by the concrete mappers. Team server ids resolve to local ids from the TEAMS cache group
 * when it is present, and otherwise through a database query. loadCacheData fills that group with
 * the mapper's league teams before a transactional list mapping. Some of the string constants
 * serve as cache group keys.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.TeamDao;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFirebaseDataMapper<T extends Entity> extends BaseDataMapper<Map<String, Object>, T> implements LeagueHolder {
    public static final String BOXSCORE = "boxscore";
    public static final String BOXSCORE_VALUES = "boxscorevalues";
    public static final String BOXSCORE_TYPES = "boxscoretypes";
    public static final String PLAYERS = "players";
    public static final String TEAMS = "teams";
    public static final String EVENTS = "events";

    /**
     * Returns null for a null or empty id and when no team has that server id; greenDAO's unique()
     * throws if more than one team matches.
     */
    public Long getTeamId(String serverId, DaoSession daoSession, Map<String, Map<String, Entity>> cache) {
        if (serverId == null || serverId.isEmpty()) {
            return null;
        }

        if (cache != null && cache.get(TEAMS) != null && cache.get(TEAMS).get(serverId) != null) {
            return cache.get(TEAMS).get(serverId).getId();
        }

        Team team = daoSession.getTeamDao().queryBuilder().where(TeamDao.Properties.ServerId.eq(serverId)).unique();

        return team != null ? team.getId() : null;
    }

    @Override
    public void loadCacheData(DaoSession daoSession, Map<String, Map<String, Entity>> cache, Object params) {
        super.loadCacheData(daoSession, cache, params);

        Map<String, Entity> teams = new HashMap<>();

        // Only teams of getLeague() are cached, so a team from another league misses the cache and
        // falls back to the query in getTeamId.
        for (Team team : daoSession.getTeamDao().queryBuilder().where(TeamDao.Properties.League.eq(getLeague())).list()) {
            teams.put(team.getServerId(), team);
        }

        // Replaces any TEAMS group that is already in the cache.
        cache.put(TEAMS, teams);
    }
}

/*
 * Finds or creates a Player from one map of raw fields, fills in its name and saves it. The server
 * id comes from "pid", or from "id" when "pid" is absent. When a virtual cache with a "players"
 * bucket is given, the lookup uses that bucket; otherwise it queries the database by server id.
 */
package com.dalnolin.mapping.base;

import androidx.annotation.NonNull;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Player;
import com.dalnolin.model.entities.PlayerDao;

import java.util.Map;

@SuppressWarnings("unchecked")
public class PlayerMapper {
    /**
     * Returns null when no server id string is found. Otherwise the player is inserted or updated
     * in the session before it is returned.
     */
    public Player mapEntity(DaoSession session, Map<String, Object> data, Map<String, Map<String, Entity>> virtualCache) {
        String playerServerId;
        if (data.containsKey("pid")) {
            playerServerId = MapUtils.getString(data, "pid");
        } else {
            playerServerId = MapUtils.getString(data, "id");
        }

        if (playerServerId == null) {
            return null;
        }
        Player player;
        // When a cache bucket exists the database is not queried, so a player missing from the
        // bucket is created anew.
        if (virtualCache != null && virtualCache.get("players") != null) {
            player = (Player) virtualCache.get("players").get(playerServerId);
        } else
            //noinspection unchecked
            player = session.getPlayerDao().queryBuilder().where(PlayerDao.Properties.ServerId.eq(playerServerId)).unique();
        if (player == null) {
            player = new Player();
            player.setServerId(playerServerId);
        }
        fillPlayer(player, data);
        if (player.getId() == null) {
            // Only newly inserted players are added to the cache, keyed by server id, so a later
            // call in the same pass finds them there.
            session.insert(player);
            if (virtualCache != null && virtualCache.get("players") != null) {
                virtualCache.get("players").put(player.getServerId(), player);
            }
        } else
            session.update(player);

        return player;
    }

    @SuppressWarnings("Duplicates")
    private Player fillPlayer(@NonNull Player player, Map<String, Object> data) {
        if (data.containsKey("name")) {
            player.setName(MapUtils.getString(data, "name"));
        } else if (data.containsKey("n")) {
            player.setName(MapUtils.getString(data, "n"));
        }
        return player;
    }
}

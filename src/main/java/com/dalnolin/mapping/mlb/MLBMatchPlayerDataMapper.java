/*
 * Links a player to an MLB match and stores per-match batting and pitching stats. doMapEntity
 * first saves the Player through PlayerMapper, then finds or creates the match row keyed by match
 * id and player id. It then resolves the related team, fills the stats and updates the row.
 */
package com.dalnolin.mapping.mlb;

import android.text.TextUtils;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.BaseFirebaseDataMapper;
import com.dalnolin.mapping.base.PlayerMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.MLBMatchPlayer;
import com.dalnolin.model.entities.MLBMatchPlayerDao;
import com.dalnolin.model.entities.Player;
import com.dalnolin.model.property.League;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

public class MLBMatchPlayerDataMapper extends BaseFirebaseDataMapper<MLBMatchPlayer> {
    /**
     * One shared instance saves the Player record behind each match row.
     */
    private PlayerMapper playerMapper = new PlayerMapper();

    @Override
    public MLBMatchPlayer doMapEntity(DaoSession session, Map<String, Object> data, BaseDataMapper.MapParentIdSetter<MLBMatchPlayer> mapParentIdSetter, Map<String, Map<String, Entity>> virtualCache, Object extra) {

        // The parent id setter supplies the match id, which findExistingObject matches on together
        // with the player id.
        MLBMatchPlayer matchPlayer = mapParentIdSetter.setParentId(new MLBMatchPlayer());
        Player player = playerMapper.mapEntity(session, data, virtualCache);
        // no player id in the data
        if (player == null) {
            return null;
        }
        matchPlayer.setPlayerId(player.getId());

        MLBMatchPlayer mlbMatchPlayer = findOrCreate(matchPlayer, session.getMLBMatchPlayerDao());
        // When "related_team_id" is null or empty, null is returned after the Player has already
        // been saved. In that case the stats and team id are not written here.
        String relatedTeamId = MapUtils.getString(data, "related_team_id");
        if (TextUtils.isEmpty(relatedTeamId)) {
            return null;
        }
        mlbMatchPlayer.setTeamId(getTeamId(relatedTeamId, session, virtualCache));

        fillPlayer(mlbMatchPlayer, data);
        session.update(mlbMatchPlayer);
        return mlbMatchPlayer;
    }

    @Override
    public MLBMatchPlayer findExistingObject(MLBMatchPlayer newData, AbstractDao<MLBMatchPlayer, Long> dao, Map<String, Map<String, Entity>> virtualCache) {
        return dao.queryBuilder().where(MLBMatchPlayerDao.Properties.MatchId.eq(newData.getMatchId()), MLBMatchPlayerDao.Properties.PlayerId.eq(newData.getPlayerId())).unique();
    }

    @Override
    public MLBMatchPlayer createNewObject() {
        return new MLBMatchPlayer();
    }

    /**
     * Each stat is set only when its key is present, so missing keys keep stored values. The keys
     * are short: "ab" fills bats, "h" hits, "w" wins, "l" loses and "s" saves.
     */
    public void fillPlayer(MLBMatchPlayer matchPlayer, Map<String, Object> data) {
        if (data.containsKey("avg"))
            matchPlayer.setAvg(MapUtils.getFloat(data, "avg"));
        if (data.containsKey("ab"))
            matchPlayer.setBats(MapUtils.getInt(data, "ab"));
        if (data.containsKey("era"))
            matchPlayer.setEra(MapUtils.getFloat(data, "era"));
        if (data.containsKey("h")) {
            matchPlayer.setHits(MapUtils.getInt(data, "h"));
        }
        if (data.containsKey("w")) {
            matchPlayer.setWins(MapUtils.getInt(data, "w"));
        }
        if (data.containsKey("l")) {
            matchPlayer.setLoses(MapUtils.getInt(data, "l"));
        }
        if (data.containsKey("s")) {
            matchPlayer.setSaves(MapUtils.getInt(data, "s"));
        }
    }

    @Override
    public League getLeague() {
        return League.MLB;
    }
}

/*
 * Maps one player's stat value under a stat type. The caller's parent setter supplies the stat
 * type id, and the player is resolved from the same item. The row keyed by stat type and player is
 * then filled with the score and team and updated. deleteNotExists prunes rows of that stat type
 * that are missing from the newly mapped list.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.LeagueStatsValue;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.Player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class LeagueStatsValueDataMapper<T extends LeagueStatsValue> extends BaseFirebaseDataMapper<T> {
    private PlayerMapper playerMapper=new PlayerMapper();

    @Override
    public T findExistingObject(T model, AbstractDao<T, Long> dao, Map<String, Map<String, Entity>> cachedObjects) {
        // A value row is identified by the pair of stat type id and player id, and both are
        // concatenated into the SQL text.
        return dao.queryBuilder().where(new WhereCondition.StringCondition("LEAGUE_STATS_TYPE_ID=" + model.getLeagueStatsTypeId()),
                new WhereCondition.StringCondition("PLAYER_ID="+model.getPlayerId())).unique();
    }

    @Override
    public T doMapEntity(DaoSession daoSession, Map<String, Object> collectionItem, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> cachedObjects, Object customData) {
        T newModel=createNewObject();
        // Runs first so the stat type id is in place before findOrCreate looks the row up by it.
        parentIdSetter.setParentId(newModel);
        Player player=playerMapper.mapEntity(daoSession, collectionItem, cachedObjects);
        if(player==null) {
            return null;
        }
        newModel.setPlayerId(player.getId());

        T existingStat=findOrCreate(newModel, (AbstractDao<T, Long>) daoSession.getDao(newModel.getClass()));
        existingStat.setValue(MapUtils.getFloat(collectionItem,"score"));
        // When "tid" resolves to no team, the method returns null and skips the update below.
        Long value=getTeamId(MapUtils.getString(collectionItem, "tid"), daoSession, cachedObjects);
        if(value==null) {
            return null;
        }
        existingStat.setTeamId(value);
        daoSession.update(existingStat);
        return existingStat;
    }

    @Override
    public void deleteNotExists(DaoSession daoSession, ArrayList<T> newObjects, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> mapCache, Object customData) {
        if (newObjects==null) {
            return;
        }
        // The stat type id is taken by running the parent setter on a throwaway object, since no
        // parent id is passed in directly.
        List<T> oldStats=(List<T>) daoSession.getDao(createNewObject().getClass()).queryBuilder().where(new WhereCondition.StringCondition("LEAGUE_STATS_TYPE_ID=" + parentIdSetter.setParentId(createNewObject()).getLeagueStatsTypeId())).list();
        // Pruning only happens when the stored count differs from the incoming count. When the
        // counts are equal, every stored row is left in place.
        if(oldStats.size()!=newObjects.size()) {
            HashSet<Long> newObjsIds=new HashSet<>();
            for(T o:newObjects) {
                newObjsIds.add(o.getId());
            }
            for (T existingStat:oldStats) {
                if(!newObjsIds.contains(existingStat.getId())) {
                    daoSession.delete(existingStat);
                }
            }
        }
    }
}

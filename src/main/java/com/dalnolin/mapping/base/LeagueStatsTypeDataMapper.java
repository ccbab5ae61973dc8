/*
 * Maps one league stat type item. It finds or creates the stat type row keyed by its upper-cased
 * type (and, for MLB stat types, also its league). It then maps each entry of its players list
 * into a value row through an inner value mapper that stamps each value with the stat type's id.
 * Stored values of that stat type that this pass did not produce are deleted afterwards, so the
 * players list is treated as the complete set. The rows are written as a side effect, and
 * doMapEntity itself returns null on every path.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.LeagueStatsType;
import com.dalnolin.model.base.LeagueStatsValue;
import com.dalnolin.model.converters.LeagueStatsTypePropertyConverter;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.MLBLeagueStatsType;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.LeagueStatsTypeEnum;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class LeagueStatsTypeDataMapper<T extends LeagueStatsType, V extends LeagueStatsValue> extends BaseFirebaseDataMapper<V> {
    private LeagueStatsTypePropertyConverter converter = new LeagueStatsTypePropertyConverter();
    /**
     * Inner value mapper that forwards getLeague and createNewObject to this class, so player
     * values are created as this mapper's V type and league.
     */
    private LeagueStatsValueDataMapper<V> valueDataMapper = new LeagueStatsValueDataMapper<V>() {
        @Override
        public League getLeague() {
            return LeagueStatsTypeDataMapper.this.getLeague();
        }

        @Override
        public V createNewObject() {
            return LeagueStatsTypeDataMapper.this.createNewObject();
        }
    };

    @Override
    public V doMapEntity(DaoSession daoSession, Map<String, Object> collectionItem, MapParentIdSetter<V> parentIdSetter, Map<String, Map<String, Entity>> cachedObjects, Object customData) {
        String type=MapUtils.getString(collectionItem, "type");
        LeagueStatsTypeEnum typeEnum=converter.convertToEntityProperty(type);
        // An unrecognised type string gives no enum value, and the item is skipped before any
        // query or write.
        if(typeEnum==null) {
            return null;
        }
        int rating= LeagueStatsTypeEnum.getRatingByType(typeEnum);
        // The raw string is upper-cased before the comparison, so items that differ only in letter
        // case resolve to the same stat type row.
        QueryBuilder<LeagueStatsType> queryBuilder = (QueryBuilder<LeagueStatsType>)(daoSession.getDao(getNewStatTypeObject().getClass()).queryBuilder()).where(new WhereCondition.StringCondition("TYPE=?", (Object) type.toUpperCase()));
        if(getNewStatTypeObject() instanceof MLBLeagueStatsType) {
            queryBuilder.where(new WhereCondition.StringCondition("LEAGUE=?", (Object) MapUtils.getString(collectionItem, "league")));
        }
        LeagueStatsType statType = queryBuilder.unique();
        if(statType==null) {
            statType=getNewStatTypeObject();
            statType.setRating(rating);
            statType.setType(typeEnum);
            if(statType instanceof MLBLeagueStatsType) {
                ((MLBLeagueStatsType)statType).setLeague(MapUtils.getString(collectionItem, "league"));
            }
            // Inserting here gives the new row an id, which the parent setter below stamps onto
            // every player value.
            daoSession.insert(statType);
        }
        final Long statTypeId=statType.getId();
        if (statTypeId==null) {
            return null;
        }
        // A player entry whose mapping returns null (no player or no team resolved) is left out of
        // ids, so any old row for it is deleted below.
        List<Map> players= MapUtils.getList(collectionItem, "players", Collections.emptyList());
        final HashSet<Long> ids = new HashSet<>();
        for (Map playerItem: players) {
            Entity entity = valueDataMapper.doMapEntity(daoSession, playerItem, new MapParentIdSetter<V>() {
                @Override
                public V setParentId(V parent) {
                    parent.setLeagueStatsTypeId(statTypeId);
                    return parent;
                }
            }, cachedObjects, customData);
            if(entity!=null) {
                ids.add(entity.getId());
            }
        }
        // With an empty or absent players list, ids stays empty and every stored value of this
        // stat type is removed.
        deleteNotExists((AbstractDao<V, Long>) daoSession.getDao(createNewObject().getClass()), ids, statType.getId());
        return null;
    }

    /**
     * Private helper, separate from the inherited deleteNotExists override: it deletes rows of one
     * stat type whose id is not in ids.
     */
    private void deleteNotExists(AbstractDao<V, Long> dao, HashSet<Long> ids, Long statTypeId) {
        List<V> dbItems=dao.queryBuilder().where(new WhereCondition.StringCondition("LEAGUE_STATS_TYPE_ID=" + statTypeId)).list();
        for(V item: dbItems) {
            if(!ids.contains(item.getId())) {
                dao.delete(item);
            }
        }
    }

    /**
     * Returns null unconditionally, because stat types are looked up inside doMapEntity instead.
     */
    @Override
    public V findExistingObject(V model, AbstractDao<V, Long> dao, Map<String, Map<String, Entity>> cachedObjects) {
        return null;
    }


    public abstract T getNewStatTypeObject();
}

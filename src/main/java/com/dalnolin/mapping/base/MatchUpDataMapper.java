/*
 * Stores one match-up comparison per match and type. Items whose two values are both zero are
 * skipped, as are items whose parent setter leaves the match id at zero. The rest are matched by
 * match id and type, rated from their type, and inserted or updated.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.MatchUp;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.util.DalnolinUtils;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class MatchUpDataMapper<T extends MatchUp> extends BaseFirebaseDataMapper<T> {
    @Override
    public T doMapEntity(DaoSession daoSession, Map<String, Object> collectionItem, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> cachedObjects, Object customData) {
        T entity=createNewObject();
        Float awayTeamValue= MapUtils.getFloat(collectionItem, "away_team_value");
        Float homeTeamValue= MapUtils.getFloat(collectionItem, "home_team_value");
        // Same as requiring that both values are zero. For example, away 0.0 with home 1.5 still
        // passes.
        if(!(awayTeamValue!=0.00||homeTeamValue!=0.00)) {
            return null;
        }
        entity.setType(MapUtils.getString(collectionItem, "type"));
        parentIdSetter.setParentId(entity);
        // A zero match id means the parent setter supplied no match, so nothing is stored.
        if(entity.getMatchId()==0) {
            return null;
        }

        T existingObject=findExistingObject(entity, (AbstractDao<T, Long>) daoSession.getDao(entity.getClass()), cachedObjects);
        if(existingObject!=null) {
            entity=existingObject;
        }
        // The rating is recomputed from the type on every pass, for new and reused rows alike.
        entity.setRating(DalnolinUtils.getMatchUpRating(entity.getType()));
        entity.setHomeTeamValue(homeTeamValue);
        entity.setAwayTeamValue(awayTeamValue);
        if(entity.getId()==null) {
            daoSession.insert(entity);
        } else {
            daoSession.update(entity);
        }
        return entity;
    }

    @Override
    public T findExistingObject(T model, AbstractDao<T, Long> dao, Map<String, Map<String, Entity>> cachedObjects) {
        T existingObject;
        // The match id is concatenated into the SQL, while the type is a bound parameter.
        existingObject = dao.queryBuilder().where(new WhereCondition.StringCondition("MATCH_ID=" + model.getMatchId()),
                new  WhereCondition.StringCondition("TYPE=?", (Object) model.getType())).unique();
        return existingObject;
    }

    @Override
    public abstract T createNewObject();
}

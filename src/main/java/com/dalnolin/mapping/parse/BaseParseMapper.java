/*
 * Shared mapping for entities keyed by a remote objectId string and built from raw maps.
 * doMapEntity creates a blank entity carrying the map's objectId and passes it through
 * findOrCreate. The subclass's fillEntity then copies the fields: true saves the entity, false
 * deletes it and returns null. getRelationObjectId turns a nested reference into a local id. It
 * tries the batch's relation cache first, then the table, and finally maps the nested map itself.
 */
package com.dalnolin.mapping.parse;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.ParseEntity;
import com.dalnolin.model.entities.DaoSession;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class BaseParseMapper<T extends ParseEntity> extends BaseDataMapper<Map, T> {
    public static final String COMMENTS = "comments";
    public static final String THREADS = "threads";
    public static final String USERS = "users";

    /**
     * Subclasses copy fields from the map into the entity and return false when the record must
     * not be kept.
     */
    public abstract boolean fillEntity(DaoSession daoSession, T t, Map map, MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> map2);

    public T findExistingObject(T entity, AbstractDao<T, Long> dao, Map<String, Map<String, Entity>> map) {
        // With a null objectId there is no key to match, so no stored row is looked up.
        if (entity.getObjectId() == null) {
            return null;
        }
        // This is a raw SQL condition on an OBJECT_ID column, so every entity mapped through this
        // base needs that column.
        return (T) dao.queryBuilder().where(new WhereCondition.StringCondition("OBJECT_ID=?", entity.getObjectId())).unique();
    }

    public T doMapEntity(DaoSession session, Map map, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> allRelationEntities, Object extra) {
        if (map == null) {
            return null;
        }
        ParseEntity parseEntity = (ParseEntity) createNewObject();
        parseEntity.setObjectId(MapUtils.getString(map, "objectId"));
        parseEntity = (ParseEntity) findOrCreate((T) parseEntity, getDao(session));
        if (fillEntity(session, (T) parseEntity, map, parentIdSetter, allRelationEntities)) {
            session.update(parseEntity);
            return (T) parseEntity;
        }
        session.delete(parseEntity);
        return null;
    }

    public AbstractDao<T, Long> getDao(DaoSession session) {
        // Finds the DAO from the runtime class of a fresh entity. ThreadDataMapper and
        // UserDataMapper override this and return their DAO directly.
        return (AbstractDao) session.getDao(((ParseEntity) createNewObject()).getClass());
    }

    public <E extends ParseEntity> Long getRelationObjectId(AbstractDao<E, Long> dao, Map map, Map<String, Map<String, Entity>> allRelationEntities, String relationEntityType, BaseParseMapper<E> mapper) {
        E entParseEntity;
        // The cache is keyed first by relationEntityType and then by the nested map's objectId. A
        // missing level at any point falls through to the database lookup.
        if (allRelationEntities == null || allRelationEntities.get(relationEntityType) == null || allRelationEntities.get(relationEntityType).get(MapUtils.getString(map, "objectId")) == null) {
            entParseEntity = dao.queryBuilder().where(new WhereCondition.StringCondition("OBJECT_ID=?", MapUtils.getString(map, "objectId"))).unique();
            if (entParseEntity == null) {
                // The row is not stored yet, so the nested map is mapped with the given mapper on
                // the DAO's own session. If that mapper returns null, the id returned here is null
                // too.
                entParseEntity = mapper.mapEntity((DaoSession) dao.getSession(), map, false);
            }
            if (entParseEntity == null) {
                return null;
            }
            return (Long) entParseEntity.getId();
        }
        return allRelationEntities.get(relationEntityType).get(MapUtils.getString(map, "objectId")).getId();
    }
}

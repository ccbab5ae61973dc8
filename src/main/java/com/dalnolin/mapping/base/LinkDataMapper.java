/*
 * Persists links attached to a parent event. Each item is matched to an existing row by URL and
 * event id, filled from the short keys "p" and "t", and then inserted or updated. deleteNotExists
 * removes stored links of the same parent whose ids are missing from the newly mapped list, or all
 * of them when that list is null.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.Link;
import com.dalnolin.model.entities.DaoSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class LinkDataMapper<T extends Link> extends BaseFirebaseDataMapper<T> {
    @Override
    public T findExistingObject(T model, AbstractDao<T, Long> dao, Map<String, Map<String, Entity>> cachedObjects) {
        // The URL is bound as a parameter, while the event id is concatenated into the SQL text.
        return dao.queryBuilder().where(new WhereCondition.StringCondition("URL=?", (Object) model.getUrl()),
                new WhereCondition.StringCondition("EVENT_ID="+model.getEventId())).unique();
    }

    @Override
    public T doMapEntity(DaoSession daoSession, Map<String, Object> collectionItem, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> cachedObjects, Object customData) {
        T entity=createNewObject();
        entity.setUrl(MapUtils.getString(collectionItem, "url"));
        // Must run before the lookup, because the query filters on the event id that the caller's
        // setter is expected to set.
        parentIdSetter.setParentId(entity);
        // A null cache is passed, which this lookup ignores anyway.
        T existingObject=findExistingObject(entity, (AbstractDao<T, Long>) daoSession.getDao(entity.getClass()), null);
        if(existingObject!=null) {
            entity=existingObject;
        }
        entity.setPreviewUrl(MapUtils.getString(collectionItem, "p"));
        entity.setText(MapUtils.getString(collectionItem, "t"));
        // A reused row already has an id and is updated, while a fresh one has none until it is
        // inserted.
        if(entity.getId()==null) {
            daoSession.insert(entity);
        } else {
            daoSession.update(entity);
        }
        return entity;
    }

    @Override
    public void deleteNotExists(DaoSession daoSession, ArrayList<T> newObjects, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> mapCache, Object customData) {
        List<T> existingLinks=getAllLinks(daoSession, parentIdSetter);
        // A null list means the parent now has no links, so every stored link for it is deleted.
        if (newObjects==null) {
            for (T existingLink: existingLinks) {
                daoSession.delete(existingLink);
            }
            return;
        }
        for (T existingLink: existingLinks) {
            boolean shouldDelete=true;
            // The nested scan compares each stored link with each new one. A new link whose id is
            // null never matches, because equals(null) is false.
            for(T newLink: newObjects) {
                if(existingLink.getId().equals(newLink.getId())) {
                    shouldDelete=false;
                }
            }
            if(shouldDelete) {
                daoSession.delete(existingLink);
            }
        }
    }

    public abstract List<T> getAllLinks(DaoSession daoSession, MapParentIdSetter<T> parentIdSetter);
}

/*
 * Converts raw input items into stored entities of type T through a subclass-supplied doMapEntity,
 * one item at a time or as a list. mapEntity runs that step either inside a DaoSession transaction
 * or directly. mapList calls deleteBeforeInserts, maps each item through mapEntity without a
 * nested transaction, then passes the collected results to deleteNotExists. A cache keyed first by
 * group name and then by a string key goes through every call, so subclasses can share lookups.
 * The hook methods do nothing here, and subclasses may override them.
 */
package com.dalnolin.mapping.base;

import androidx.annotation.Nullable;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

public abstract class BaseDataMapper<I, T extends Entity> {

    /**
     * Convenience form with no parent setter, cache or params; whether doMapEntity copes with
     * those nulls is up to the subclass.
     */
    public final T mapEntity(DaoSession daoSession, I data, boolean runInTransaction) {
        return mapEntity(daoSession, data, runInTransaction, null, null, null);
    }

    public final T mapEntity(DaoSession daoSession,
                             I data,
                             boolean runInTransaction,
                             @Nullable MapParentIdSetter<T> parentIdSetter,
                             @Nullable Map<String, Map<String, Entity>> cache,
                             @Nullable Object params) {
        // Holder so the lambda can hand back its result
        final Object[] result = new Object[]{null};
        Runnable task = () -> result[0] = doMapEntity(daoSession, data, parentIdSetter, cache, params);

        // runInTx returns only after the task has run, so the slot already holds doMapEntity's
        // result, or null if it returned null, when it is read below.
        if (runInTransaction) {
            daoSession.runInTx(task);
        } else {
            task.run();
        }

        return (T) result[0];
    }

    public List<T> mapList(DaoSession daoSession, List<I> data, boolean runInTransaction, MapParentIdSetter<T> parentIdSetter, Object params) {
        // Public list entry point that starts each call with a fresh empty cache, so nothing
        // carries over between calls.
        return mapList(daoSession, data, runInTransaction, parentIdSetter, params, new HashMap<>());
    }

    private List<T> mapList(DaoSession daoSession, List<I> data, boolean runInTransaction, MapParentIdSetter<T> parentIdSetter, Object params,
                            Map<String, Map<String, Entity>> cache) {
        ArrayList<T> result = new ArrayList<>();

        // Runs before the transaction starts and outside it, even when runInTransaction is true.
        deleteBeforeInserts(daoSession);

        Runnable createTask = () -> {
            for (I item : data) {
                // Each item is mapped with runInTransaction false, so every item shares the single
                // outer transaction when there is one, along with the same cache and params.
                T entity = mapEntity(daoSession, item, false, parentIdSetter, cache, params);

                // Items for which the subclass returned null are left out of the returned list and
                // of what deleteNotExists sees.
                if (entity != null) {
                    result.add(entity);
                }
            }
            // Receives only the entities produced by this call, so an override can remove stored
            // rows that are not among them.
            deleteNotExists(daoSession, result, parentIdSetter, cache, params);
        };

        if (runInTransaction) {
            // The cache is preloaded only on the transactional path; with runInTransaction false
            // it stays exactly as passed in.
            loadCacheData(daoSession, cache, params);
            daoSession.runInTx(createTask);
        } else {
            createTask.run();
        }

        return result;

    }

    public List<T> mapList(DaoSession daoSession, List<I> data, boolean runInTransaction) {
        return mapList(daoSession, data, runInTransaction, null, null);
    }

    public List<T> mapList(DaoSession daoSession, List<I> data, boolean runInTransaction, Map<String, Map<String, Entity>> cache) {
        // A null cache is swapped for an empty map, so hooks that read from or write into the
        // cache never receive null from here.
        return mapList(daoSession, data, runInTransaction, null, null, cache != null ? cache : new HashMap<>());
    }

    public void loadCacheData(DaoSession daoSession, Map<String, Map<String, Entity>> cache, Object params) {

    }

    public void deleteBeforeInserts(DaoSession daoSession) {

    }

    public void deleteNotExists(DaoSession daoSession, ArrayList<T> result, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> cache, Object params) {

    }

    public abstract T createNewObject();

    /**
     * Looks up a match with no cache; only when none is found does it insert the given entity and
     * return it.
     */
    @Deprecated
    public T findOrCreate(T entity, AbstractDao<T, Long> dao) {

        T result = findExistingObject(entity, dao, null);

        if (result == null) {
            dao.insert(entity);
            result = entity;
        }

        return result;
    }

    public abstract T findExistingObject(T entity, AbstractDao<T, Long> dao, Map<String, Map<String, Entity>> cache);

    public void fillDependencyEntities(DaoSession daoSession, Map<String, Object> values, Map<String, Map<String, Entity>> cache, T entity) {

    }

    public boolean removeEntity(DaoSession daoSession, I value, boolean runInTransaction, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> cache,
                                Object params) {
        return false;
    }

    /**
     * Callback a parent mapper passes down so that each child entity can be tagged with the
     * parent's id; it returns the entity.
     */
    public interface MapParentIdSetter<T> {
        T setParentId(T entity);
    }

    /**
     * Subclass step that finds or creates one entity from data and stores it; returning null drops
     * the item from mapList's result.
     */
    public abstract T doMapEntity(DaoSession daoSession,
                                  I data,
                                  MapParentIdSetter<T> parentIdSetter,
                                  Map<String, Map<String, Entity>> cache,
                                  Object params);

}

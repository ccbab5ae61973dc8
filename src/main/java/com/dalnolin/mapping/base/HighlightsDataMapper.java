/*
 * Treats highlights as a flag on ordinary match events rather than as separate rows. Mapping sets
 * the flag, while pruning and removal clear it and keep the event. Links are not mapped for
 * highlights.
 */
package com.dalnolin.mapping.base;

import androidx.annotation.Nullable;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.entities.DaoSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import timber.log.Timber;

public abstract class HighlightsDataMapper<T extends Event> extends EventDataMapper<T> {

  @Override
  public void fillEvent(DaoSession daoSession, T event, Map<String, Object> map,
      Map<String, Map<String, Entity>> cache) {
    super.fillEvent(daoSession, event, map, cache);
    // Set after the superclass fill, so every mapped highlight is flagged.
    event.setHighlight(true);
  }

  @Override
  public void deleteNotExists(DaoSession daoSession, ArrayList<T> ts,
      MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> cache,
      Object additionalData) {
    // A null list is treated as empty, so every highlight of the match loses its flag.
    if (ts == null) ts = new ArrayList<>();
    Set<Object> entityIds = new HashSet<>();
    for (Event event : ts) {
      entityIds.add(event.getId());
    }
    // The temporary object only serves to learn the match id from the parent setter.
    T tmp = (T) createNewObject();
    Long id = mapParentIdSetter.setParentId(tmp).getMatchId();

    // Queries the database rather than the cache, picking only this match's events whose highlight
    // flag is stored as 1.
    List<? extends Event> events = daoSession.queryBuilder(((Event) createNewObject()).getClass()).where(
        new WhereCondition.StringCondition("MATCH_ID=" + id),
        new WhereCondition.StringCondition("HIGHLIGHT=1")).list();

    for (Event event : events) {
      if (!entityIds.contains(event.getId())) {
        // Clears the flag and keeps the event row.
        event.setHighlight(false);
        daoSession.update(event);
      }
    }
  }

  @Override
  public boolean removeEntity(DaoSession daoSession, Map<String, Object> map,
      boolean byServerId, MapParentIdSetter<T> mapParentIdSetter,
      Map<String, Map<String, Entity>> cache, Object additionalFields) {
    T event = createNewEvent(map, mapParentIdSetter);
    T existing = findExistingObject(event, (AbstractDao<T, Long>) daoSession.getDao(
        event.getClass()), cache);
    if (existing != null) {
      existing.setHighlight(false);
      daoSession.update(existing);
      Timber.d("%s highlight flag removed", existing.getClass().getName());
    }
    // Always false, even when a flag was cleared, since no row is deleted.
    return false;
  }

  @Override
  @Nullable
  public LinkDataMapper getLinkDataMapper() {
    // No links are mapped for highlights.
    return null;
  }
}

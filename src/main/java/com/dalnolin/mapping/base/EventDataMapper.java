/*
 * Upserts match events identified by server id ("cid") within a match, along with their attached
 * content and links. doMapEntity creates a stub holding the server id and parent ids, finds a
 * stored event in the "events" cache or by query, fills it with fillEvent and saves it.
 * fillDependencyEntities then maps "content_data" and "links" with the saved event id as parent.
 * loadCacheData preloads the match's events into the "events" cache, which doMapEntity and
 * removeEntity keep in step with the database and which deleteNotExists reads, so pruning relies
 * on loadCacheData having run.
 */
package com.dalnolin.mapping.base;

import androidx.annotation.Nullable;

import com.dalnolin.firebase.extra.MatchIdWrapper;
import com.dalnolin.model.base.ContentEntity;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.Link;
import com.dalnolin.model.converters.EventPointsMadeTypePropertyConverter;
import com.dalnolin.model.converters.EventTypePropertyConverter;
import com.dalnolin.model.entities.DaoSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.joda.time.DateTime;

import static com.dalnolin.mapping.MapUtils.getInt;
import static com.dalnolin.mapping.MapUtils.getList;
import static com.dalnolin.mapping.MapUtils.getLong;
import static com.dalnolin.mapping.MapUtils.getString;
import static com.dalnolin.util.SQLUtil.stringWrap;

public abstract class EventDataMapper<T extends Event> extends BaseFirebaseDataMapper<T> {

  /**
   * Converter available to subclasses; fillEvent here does not use it.
   */
  protected EventPointsMadeTypePropertyConverter eventPointsMadeTypePropertyConverter = new
      EventPointsMadeTypePropertyConverter();
  private EventTypePropertyConverter eventPropertyConverter = new EventTypePropertyConverter();


  public abstract ContentDataMapper getContentDataMapper();
  public abstract Class getMatchClass();

  /**
   * Returning null turns off link mapping in fillDependencyEntities.
   */
  @Nullable
  public abstract LinkDataMapper getLinkDataMapper();

  public abstract Property getMatchProperty();

  @Override
  public T doMapEntity(DaoSession daoSession, Map<String, Object> map,
      MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> cache,
      Object additionalFields) {
    T event = createNewEvent(map, mapParentIdSetter);
    T existing = findExistingObject(event, (AbstractDao<T, Long>) daoSession.getDao(
        event.getClass()), cache);
    if (existing != null) event = existing;
    fillEvent(daoSession, event, map, cache);
    if (event.getId() == null) {
      daoSession.insert(event);
      // Caching the new event lets a repeated cid later in the same batch update it instead of
      // inserting a duplicate.
      if (cache != null && cache.get("events") != null) {
        cache.get("events").put(event.getServerId(), event);
      }
    } else {
      daoSession.update(event);
    }

    // Runs after the save so the event id handed to content and links is non-null.
    fillDependencyEntities(daoSession, map, cache, event);
    return event;
  }

  @Override
  public void fillDependencyEntities(DaoSession daoSession, Map<String, Object> map,
      Map<String, Map<String, Entity>> cache, T event) {
    // A missing key gives an empty list; the cache argument is null, so content lookups go to the
    // database.
    getContentDataMapper().mapList(daoSession, getList(map, "content_data", Collections.emptyList
        ()), false, new MapParentIdSetter<ContentEntity>() {
      @Override
      public ContentEntity setParentId(
          ContentEntity val) {
        // Uses the saved event's id, so each content row is tied to this event.
        val.setEventId(event.getId());
        return val;
      }
    }, null);
    LinkDataMapper linkDataMapper = getLinkDataMapper();
    if (linkDataMapper != null) {
      linkDataMapper.mapList(daoSession, getList(map, "links", Collections.emptyList
          ()), false, new MapParentIdSetter<Link>() {
        @Override
        public Link setParentId(Link val) {
          val.setEventId(event.getId());
          return val;
        }
      }, null);
    }
  }

  @Override
  public void loadCacheData(DaoSession daoSession, Map<String, Map<String, Entity>> cache,
      Object providersIdsWrapper) {
    super.loadCacheData(daoSession, cache, providersIdsWrapper);

    Map<String, Entity> eventMap = new HashMap<>();

    // Checked after the superclass load; any other wrapper type throws IllegalArgumentException.
    if (!(providersIdsWrapper instanceof MatchIdWrapper)) {
      throw new IllegalArgumentException();
    }

    String matchSportradarId = ((MatchIdWrapper) providersIdsWrapper).matchServerId;
    QueryBuilder queryBuilder = daoSession.getDao(
        ((Event) createNewObject()).getClass()).queryBuilder();
    // J1 is greenDAO's alias for the first joined table, so only events of this match are loaded.
    queryBuilder.join(getMatchProperty(), getMatchClass()).where(
        new WhereCondition.StringCondition(
            "J1.SPORT_RADAR_ID=" + stringWrap(matchSportradarId)));

    List<T> list = queryBuilder.list();
    for (T event : list) {
      // Keyed by server id, the same key doMapEntity and findExistingObject use.
      eventMap.put(event.getServerId(), event);
    }
    cache.put("events", eventMap);
  }

  @Override
  public void deleteNotExists(DaoSession daoSession, ArrayList<T> ts,
      MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> cache,
      Object additionalData) {
    // A null list deletes nothing. When the mapped count equals the cached count pruning is
    // skipped without comparing ids, so 10 cached and 10 mapped events with different ids delete
    // nothing.
    if (ts == null || ts.size() == cache.get("events").size()) return;
    Set<Object> entityIds = new HashSet<>();
    for (Entity event : ts) {
      entityIds.add(event.getId());
    }
    // Deletes cached events whose id is not among the mapped ones.
    for (Entity event : cache.get("events").values()) {
      if (!entityIds.contains(event.getId())) {
        daoSession.delete(event);
      }
    }
  }

  @Override
  public T findExistingObject(T object, AbstractDao<T, Long> dao,
      Map<String, Map<String, Entity>> cache) {

    T existing = null;

    // The query path filters by server id and match id; the cached map belongs to one match, so
    // server id alone is enough there.
    if (cache == null || cache.get("events") == null) {
      existing = dao.queryBuilder().where(
          new WhereCondition.StringCondition("SERVER_ID=" + stringWrap(object.getServerId())),
          new WhereCondition.StringCondition("MATCH_ID=" + object.getMatchId())).unique();
    } else {
      existing = (T) cache.get("events").get(object.getServerId());
    }

    return existing;
  }

  public void fillEvent(DaoSession daoSession, T event, Map<String, Object> map,
      Map<String, Map<String, Entity>> cache) {
    event.setRelatedTeamId(getTeamId(getString(map, "related_team_id"),
        daoSession, cache));
    event.setType(eventPropertyConverter.convertToEntityProperty(getString(map, "type")));
    event.setDescription(getString(map, "description"));
    event.setServerId(getString(map, "cid"));
    event.setQuarter(getInt(map, "quarter"));
    event.setTime(getString(map, "time"));
    // pad "m:ss" to "mm:ss"
    if (event.getTime() != null && event.getTime().length() == 4) {
      event.setTime("0" + event.getTime());
    }

    event.setAuthor(getString(map, "author"));
    event.setAuthorImageUrl(getString(map, "author_image_url"));
    event.setContentUrl(getString(map, "content_url"));
    // Seconds from the map times 1000 give DateTime milliseconds.
    long timestampSeconds = getLong(map, "date_time");
    event.setDateTime(new DateTime(timestampSeconds * 1000));
    event.setScores(getString(map, "scores"));
  }

  @Override
  public boolean removeEntity(DaoSession daoSession, Map<String, Object> map,
      boolean byServerId, MapParentIdSetter<T> mapParentIdSetter,
      Map<String, Map<String, Entity>> cache, Object additionalFields) {
    // Finds the event the same way doMapEntity does, so the map must carry "cid" and the setter
    // must give the parent ids.
    T event = createNewEvent(map, mapParentIdSetter);
    T existing = findExistingObject(event, (AbstractDao<T, Long>) daoSession.getDao(
        event.getClass()), cache);
    if (existing != null) {
      if (cache != null && cache.get("events") != null) {
        // The cache entry is removed before the row is deleted; any exception from the removal is
        // ignored so the delete still happens.
        try {
          cache.get("events").remove(existing.getServerId());
        } catch (Exception e) {
        }
      }
      daoSession.delete(existing);
    }
    // Reports whether a row was found and deleted.
    return existing != null;
  }

  /**
   * Server id is set before the parent setter, and both are needed by findExistingObject.
   */
  public T createNewEvent(Map<String, Object> map, MapParentIdSetter<T> mapParentIdSetter) {
    String eventServerId = getString(map, "cid");
    T event = (T) createNewObject();
    event.setServerId(eventServerId);
    mapParentIdSetter.setParentId(event);
    return event;
  }
}

/*
 * Upserts calendar rows identified by sportradar id and prunes local rows whose id is absent from
 * the server list. doMapEntity sets the id, looks up a stored row with it, fills date and team ids
 * through fillData, then inserts or updates. The cache is passed on only for team id resolution.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.model.base.Calendar;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;
import org.joda.time.DateTime;

import static com.dalnolin.mapping.MapUtils.getLong;
import static com.dalnolin.mapping.MapUtils.getString;
import static com.dalnolin.util.SQLUtil.stringWrap;

public abstract class CalendarDataMapper<T extends Calendar> extends BaseFirebaseDataMapper<T> {

  @Override
  public T findExistingObject(T calendar, AbstractDao<T, Long> dao,
      Map<String, Map<String, Entity>> cache) {
    // Matches on sportradar id alone and ignores the cache; greenDAO's unique() throws if more
    // than one row matches.
    return dao.queryBuilder().where(
        new WhereCondition.StringCondition("SPORT_RADAR_ID=" + stringWrap(calendar.getSportRadarId()))).unique();
  }

  @Override
  public T doMapEntity(DaoSession daoSession, Map<String, Object> map,
      MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> cache, Object
      additionalFields) {
    T calendar = (T) createNewObject();
    String sportRadarId = getString(map, "sportradar_id");
    calendar.setSportRadarId(sportRadarId);
    T existing = findExistingObject(calendar, (AbstractDao<T, Long>) daoSession.getDao(calendar.getClass()), cache);
    // Reusing the stored row gives a non-null id, which sends the save below down the update path.
    if (existing != null) calendar = existing;
    fillData(daoSession, mapParentIdSetter, map, cache, calendar);
    if (calendar.getId() == null) {
      daoSession.insert(calendar);
    } else {
      daoSession.update(calendar);
    }
    return calendar;
  }

  /**
   * No rows are cleared before inserts; stale rows are removed afterwards by deleteNotExists.
   */
  @Override
  public void deleteBeforeInserts(DaoSession daoSession) {
  }

  @Override
  public void deleteNotExists(DaoSession daoSession, ArrayList<T> ts,
      MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> cache,
      Object additionalData) {
    // A null list means the server has no entries, so the whole table is emptied.
    if (ts == null) {
      daoSession.getDao(createNewObject().getClass()).deleteAll();
    } else {
      List<T> list = (List<T>) daoSession.getDao(createNewObject().getClass()).loadAll();
      Set<String> teamSportradarIds = new HashSet();
      for (T item : ts) {
        teamSportradarIds.add(item.getSportRadarId());
      }
      // Loads the entire table and deletes rows whose sportradar id is not in the mapped list; an
      // empty list deletes every row.
      for (T item : list) {
        if (!teamSportradarIds.contains(item.getSportRadarId())) {
          daoSession.delete(item);
        }
      }
    }
  }

  public void fillData(DaoSession daoSession, MapParentIdSetter<T> mapParentIdSetter, Map<String, Object> map,
      Map<String, Map<String, Entity>> cache, T existing) {
    // The map holds seconds while DateTime takes milliseconds, so 1500000000 becomes
    // 1500000000000.
    long timestampSeconds = getLong(map, "date_time");
    existing.setDateTime(new DateTime(timestampSeconds * 1000));
    existing.setAwayTeamId(getTeamId(getString(map, "away_team_id"), daoSession, cache));
    existing.setHomeTeamId(getTeamId(getString(map, "home_team_id"), daoSession, cache));

  }
}

/*
 * Copies box score records from Firebase maps into local greenDAO rows, resolving each record's
 * player, team and nested per-stat values. doMapEntity builds a new box score carrying its parent
 * ids, resolves the player and looks for a stored row, then inserts or updates it and hands each
 * "stats" entry to the value mapper with the saved box score id as parent. The stored row is
 * looked up in the "boxscore" cache when loadCacheData has filled it, and by SQL otherwise. Run
 * first for one match, loadCacheData fills the shared cache with that match's box scores and
 * values, the league's box score types and all players, each keyed by a string id. Subclasses
 * supply the match join and the value mapper, and may hook fillDataBeforeFind and fillData.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.firebase.extra.MatchIdWrapper;
import com.dalnolin.model.base.BoxScore;
import com.dalnolin.model.base.BoxScoreType;
import com.dalnolin.model.base.BoxScoreValue;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.MLBBoxScoreType;
import com.dalnolin.model.entities.NBABoxScoreType;
import com.dalnolin.model.entities.NFLBoxScoreType;
import com.dalnolin.model.entities.Player;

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

import static com.dalnolin.mapping.MapUtils.getList;
import static com.dalnolin.mapping.MapUtils.getString;
import static com.dalnolin.util.SQLUtil.stringWrap;

public abstract class BoxScoresDataMapper<T extends BoxScore, V extends BoxScoreValue, TP extends BoxScoreType>
    extends BaseFirebaseDataMapper<T> {

  protected BoxScoreValueDataMapper valueDataMapper;
  protected PlayerMapper playerMapper;

  public BoxScoresDataMapper() {
    // createBoxScoreValueDataMapper runs inside this superclass constructor, before any subclass
    // field initializers, so an override must not depend on subclass instance fields.
    this.valueDataMapper = createBoxScoreValueDataMapper();
    this.playerMapper = new PlayerMapper();
  }

  /**
   * Entity class of the match table that loadCacheData joins box scores against.
   */
  public abstract Class getMatchClass();

  /**
   * Box score property holding the match foreign key, used as the join key in loadCacheData.
   */
  public abstract Property getMatchProperty();

  public abstract BoxScoreValueDataMapper<V, TP> createBoxScoreValueDataMapper();

  @Override
  public T findExistingObject(T object, AbstractDao<T, Long> dao,
      Map<String, Map<String, Entity>> cache) {
    T result = null;
    // Without a "boxscore" cache the row is found by match id plus player id; the cache holds one
    // match's box scores only, so the player's server id alone is enough there.
    if (cache == null || cache.get("boxscore") == null) {
      result = dao.queryBuilder().where(
          new WhereCondition.StringCondition(
              "MATCH_ID=" + object.getMatchId()),
          new WhereCondition.StringCondition(
              "PLAYER_ID=" + object.getPlayerId())).unique();
    } else {
      result = (T) cache.get("boxscore").get(object.getPlayer().getServerId());
    }
    return result;
  }

  @Override
  public T doMapEntity(DaoSession daoSession, Map<String, Object> map,
      MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> cache, Object additionalFields) {
    // Parent ids are set before lookup because the query path filters on the match id.
    T boxScore = mapParentIdSetter.setParentId((T) createNewObject());

    // A player id of 0 means the parent setter did not supply one, so the player is mapped from
    // the same map; if that fails the whole entry is dropped and none of its stats are mapped.
    if (boxScore.getPlayerId() == 0) {
      Player player = playerMapper.mapEntity(daoSession, map, cache);
      if (player == null) {
        return null;
      }
      boxScore.setPlayer(player);
      boxScore.setPlayerId(player.getId());
    }
    // Runs before the lookup so a subclass can fill fields that findExistingObject needs.
    boxScore = fillDataBeforeFind(boxScore, map);
    T existing = findExistingObject(boxScore, (AbstractDao<T, Long>) daoSession.getDao(
        boxScore.getClass()), cache);
    // From here on the stored row replaces the fresh object, so team and fillData changes land on
    // the existing row.
    if (existing != null) {
      boxScore = existing;
    }

    // "tid" wins when both keys are present; with neither, the team id is left as it was.
    if (map.containsKey("tid")) {
      boxScore.setTeamId(getTeamId(getString(map, "tid"), daoSession, cache));
    } else if (map.containsKey("related_team_id")) {
      boxScore.setTeamId(getTeamId(getString(map, "related_team_id"), daoSession, cache));
    }

    boxScore = fillData(boxScore, map);
    // A null id marks a new row; caching it after insert lets a later entry for the same player in
    // the same batch update it instead of inserting a second row.
    if (boxScore.getId() == null) {
      daoSession.insert(boxScore);
      if (cache != null && cache.get("boxscore") != null) {
        cache.get("boxscore").put(boxScore.getPlayer().getServerId(), boxScore);
      }
    } else {
      daoSession.update(boxScore);
    }

    // Copied into a final local so the anonymous setter below can capture it; the id is set after
    // the insert or update above.
    final long id = boxScore.getId();

    // A missing "stats" key gives an empty list, so no values are mapped.
    List<Map<String, Object>> statsList = getList(map, "stats", Collections.emptyList());

    for (Map<String, Object> stats : statsList) {
      valueDataMapper.doMapEntity(daoSession, stats, new MapParentIdSetter<BoxScoreValue>() {
        @Override
        public BoxScoreValue setParentId(BoxScoreValue val) {
          val.setBoxScoreId(id);
          return val;
        }
      }, cache, additionalFields);
    }

    return boxScore;
  }

  @Override
  public void loadCacheData(DaoSession daoSession, Map<String, Map<String, Entity>> cache,
      Object providersIdsWrapper) {
    super.loadCacheData(daoSession, cache, providersIdsWrapper);

    // Checked after the superclass load has already run; any other wrapper type throws
    // IllegalArgumentException.
    if (!(providersIdsWrapper instanceof MatchIdWrapper)) {
      throw new IllegalArgumentException();
    }

    String matchSportradarId = ((MatchIdWrapper) providersIdsWrapper).matchServerId;

    Set<Long> boxScoreIds = new HashSet();

    QueryBuilder queryBuilder = daoSession.getDao(((T) createNewObject()).getClass())
        .queryBuilder();

    // J1 is greenDAO's alias for the first joined table, here the match, so only box scores of the
    // match with this sportradar id are loaded.
    queryBuilder.join(getMatchProperty(), getMatchClass()).where(
        new WhereCondition.StringCondition("J1.SPORT_RADAR_ID=" + stringWrap(matchSportradarId)));

    List<BoxScore> boxscores = queryBuilder.list();
    Map<String, Entity> boxscoreMap = new HashMap();
    for (BoxScore boxScore : boxscores) {
      // Keyed by player server id; two rows for the same player leave only the last one in the
      // map.
      boxscoreMap.put(boxScore.getPlayer().getServerId(), boxScore);
      boxScoreIds.add(boxScore.getId());
    }
    cache.put("boxscore", boxscoreMap);

    //boxscorevalue
    if (boxScoreIds.size() > 0) {
      StringBuilder inStatement = new StringBuilder("(");
      for (Long id : boxScoreIds) {
        inStatement.append(id.toString()).append(",");
      }
      inStatement.deleteCharAt(inStatement.length() - 1).append(")");
      QueryBuilder<?> valuesQueryBuilder = daoSession.getDao(
          valueDataMapper.createNewObject().getClass()).queryBuilder()
          .where(new WhereCondition.StringCondition("BOX_SCORE_ID in " + inStatement.toString()));
      Map<String, Entity> boxValueMap = new HashMap();
      for (Object boxScore : valuesQueryBuilder.list()) {
        BoxScoreValue boxScoreValue = (BoxScoreValue) boxScore;
        // Values are keyed by their own id, not by box score id.
        boxValueMap.put(boxScoreValue.getId().toString(), boxScoreValue);
      }
      cache.put("boxscorevalues", boxValueMap);
    }

    Map<String, Entity> playerMap = new HashMap();
    Map<String, Entity> boxscoreTypeMap = new HashMap();
    // Loads every type row of the league's type table, not just those used by this match.
    QueryBuilder boxScoresQueryBuilder = daoSession.getDao(getBoxScoreTypeClass()).queryBuilder();
    List<? extends BoxScoreType> boxScoreTypesList = boxScoresQueryBuilder.list();
    for (BoxScoreType boxScoreType : boxScoreTypesList) {
      // Rewrites type names on the loaded entities, for example "fg_percent" becomes "fg_pct".
      String newBoxScoreTypeName = boxScoreType.getType().replace("_percent", "_pct");
      boxScoreType.setType(newBoxScoreTypeName);
      boxscoreTypeMap.put(boxScoreType.getId().toString(), boxScoreType);
    }
    cache.put("boxscoretypes", boxscoreTypeMap);

    // All players are cached, not only those of this match.
    List<Player> players = daoSession.getPlayerDao().loadAll();
    for (Player player : players) {
      playerMap.put(player.getServerId(), player);
    }
    cache.put("players", playerMap);
  }

  /**
   * Picks the type entity class for the league from getLeague(); leagues other than NBA, MLB and
   * NFL give null.
   */
  private Class<? extends BoxScoreType> getBoxScoreTypeClass() {
    switch (getLeague()) {
      case NBA:
        return NBABoxScoreType.class;
      case MLB:
        return MLBBoxScoreType.class;
      case NFL:
        return NFLBoxScoreType.class;
    }
    return null;
  }

  /**
   * Default does nothing; runs after the team id is set and before the row is saved, and its
   * return value becomes the saved object.
   */
  public T fillData(T object, Map<String, Object> map) {
    return object;
  }

  /**
   * Default returns the object unchanged.
   */
  public T fillDataBeforeFind(T object, Map<String, Object> map) {
    return object;
  }
}

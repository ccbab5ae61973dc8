/*
 * Maps betting lines for the mapper's league onto Betting rows, one per match server id and
 * league. doMapEntity looks up an existing row by those two keys, overwrites odds, scores, status,
 * teams and time, and then inserts or updates depending on whether the row has an id. After a list
 * is mapped, deleteNotExists deletes this league's rows whose match id was not in the list, when
 * needRemoveNotExist allows it. A shared converter turns the status string into the entity's
 * status value.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.converters.DateTimePropertyConverter;
import com.dalnolin.model.converters.MatchStatusPropertyConverter;
import com.dalnolin.model.entities.Betting;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.util.SQLUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class BettingDataMapper extends BaseFirebaseDataMapper<Betting> {

    private final MatchStatusPropertyConverter matchStatusPropertyConverter = new MatchStatusPropertyConverter();


    @Override
    public Betting findExistingObject(Betting entity, AbstractDao<Betting, Long> dao, Map<String, Map<String, Entity>> cache) {
        // Both conditions must hold; unique() throws if two rows share a match id within the
        // league.
        return dao.queryBuilder()
                .where(new WhereCondition.StringCondition("MATCH_SERVER_ID=" + SQLUtil.stringWrap(entity.getMatchServerId())))
                .where(new WhereCondition.StringCondition("LEAGUE=" + SQLUtil.stringWrap(this.getLeague().toString())))
                .unique();
    }

    @Override
    public void deleteNotExists(DaoSession daoSession,
                                ArrayList<Betting> result,
                                MapParentIdSetter<Betting> parentIdSetter,
                                Map<String, Map<String, Entity>> cache,
                                Object params) {

        // Subclass switch: when it returns false, stored rows are never pruned.
        if (!needRemoveNotExist()) {
            return;
        }

        // mapList always passes a list; a null result from any other caller deletes every row of
        // the entity's table, in all leagues.
        if (result == null) {
            daoSession.getDao(createNewObject().getClass()).deleteAll();
            return;
        }

        // Only this league's rows are candidates for removal.
        List<Betting> bettings = ((AbstractDao<Betting, Long>) daoSession.getDao(Betting.class)).queryBuilder()
                .where(new WhereCondition.StringCondition("LEAGUE=" + SQLUtil.stringWrap(this.getLeague().toString())))
                .list();

        // Example: the mapped results hold matches A and B, and the stored league rows are A, B
        // and C, so only C is deleted; an empty result deletes every row in the league.
        Set<String> usefulIds = new HashSet<>();

        for (Betting betting : result) {
            usefulIds.add(betting.getMatchServerId());
        }

        for (Betting eachBetting : bettings) {
            if (!usefulIds.contains(eachBetting.getMatchServerId())) {
                daoSession.delete(eachBetting);
            }
        }
    }

    public abstract boolean needRemoveNotExist();

    @Override
    public Betting doMapEntity(DaoSession daoSession,
                               Map<String, Object> data,
                               MapParentIdSetter<Betting> parentIdSetter,
                               Map<String, Map<String, Entity>> cache,
                               Object params) {

        Betting entityToCheck;
        entityToCheck = createNewObject();

        // The setter acts on the fresh object; if a stored row is found below, that row replaces
        // it and the setter's changes are lost.
        if (parentIdSetter != null) {
            parentIdSetter.setParentId(entityToCheck);
        }

        entityToCheck.setMatchServerId(MapUtils.getString(data, "match_id"));
        entityToCheck.setLeague(getLeague());

        final Betting existingObject = findExistingObject(entityToCheck, daoSession.getBettingDao(), cache);

        if (existingObject != null) {
            entityToCheck = existingObject;
        }

        entityToCheck.setStatus(matchStatusPropertyConverter.convertToEntityProperty(MapUtils.getString(data, "match_status")));
        // Missing odds become NaN, while missing scores become null.
        entityToCheck.setAwayMl(MapUtils.getDouble(data, "away_ml", Double.NaN));
        entityToCheck.setHomeMl(MapUtils.getDouble(data, "home_ml", Double.NaN));
        entityToCheck.setAwaySpread(MapUtils.getDouble(data, "away_points", Double.NaN));
        entityToCheck.setHomeSpread(MapUtils.getDouble(data, "home_points", Double.NaN));
        entityToCheck.setTotal(MapUtils.getDouble(data, "total_points", Double.NaN));
        entityToCheck.setAwayScore(MapUtils.getInt(data, "away_score", null));
        entityToCheck.setHomeScore(MapUtils.getInt(data, "home_score", null));

        Long team = getTeamId(MapUtils.getString(data, "home_team_id"), daoSession, cache);

        // An unresolved team id leaves an existing row's previous team in place instead of
        // clearing it.
        if (team != null) {
            entityToCheck.setHomeTeamId(team);
        }

        team = getTeamId(MapUtils.getString(data, "away_team_id"), daoSession, cache);

        if (team != null) {
            entityToCheck.setAwayTeamId(team);
        }

        // The seconds value is multiplied to milliseconds before it is converted.
        entityToCheck.setDateTime(new DateTimePropertyConverter().convertToEntityProperty(MapUtils.getLong(data, "date_time") * 1000));

        // A row that was not found still has a null id, so it is inserted; a found row is updated.
        if (entityToCheck.getId() == null) {
            daoSession.insert(entityToCheck);
        } else {
            daoSession.update(entityToCheck);
        }

        return entityToCheck;
    }
}

/*
 * Maps one playoff game record onto a stored game entity: it finds the game by SportRadar id or
 * inserts a new one, applies the parent setter, copies points, time and team ids, and then updates
 * the row.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.SeriesGameEntity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.util.SQLUtil;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;
import org.joda.time.DateTime;

public abstract class BasePlayoffSeriesGameDataMapper<P extends SeriesGameEntity> extends BaseFirebaseDataMapper<P> {

    @Override
    public P findExistingObject(P entity, AbstractDao<P, Long> dao, Map<String, Map<String, Entity>> cache) {
        // Matches on SPORT_RADAR_ID alone and ignores the cache; unique() throws on duplicates.
        return dao.queryBuilder().where(new WhereCondition.StringCondition("SPORT_RADAR_ID=" + SQLUtil.stringWrap(entity.getSportRadarId()))).unique();
    }

    @Override
    public P doMapEntity(DaoSession daoSession, Map<String, Object> data, MapParentIdSetter<P> parentIdSetter, Map<String, Map<String, Entity>> cache, Object params) {
        String sportRadarId = MapUtils.getString(data, "id");

        SeriesGameEntity entity = createNewObject();
        entity.setSportRadarId(sportRadarId);
        final P existingObject = findExistingObject((P) entity, (AbstractDao<P, Long>) daoSession.getDao(entity.getClass()), cache);
        if (existingObject == null) {
            // Inserted first so the row exists and has an id before the update at the end.
            daoSession.insert(entity);
        } else {
            entity = existingObject;
        }

        // Called without a null check, so callers must supply a setter; the series mapper passes
        // one that sets the series id.
        parentIdSetter.setParentId((P) entity);

        // A missing key gives null points rather than zero.
        entity.setAwayPoints(MapUtils.getInt(data, "away_points", null));
        entity.setHomePoints(MapUtils.getInt(data, "home_points", null));
        // Seconds from the server are multiplied into the milliseconds DateTime expects, as in the
        // series mapper.
        entity.setDateTime(new DateTime(MapUtils.getLong(data, "date_time") * 1000));
        entity.setAwayTeamId(getTeamId(MapUtils.getString(data, "away_team"), daoSession, cache));
        entity.setHomeTeamId(getTeamId(MapUtils.getString(data, "home_team"), daoSession, cache));

        daoSession.update(entity);

        return (P) entity;
    }
}

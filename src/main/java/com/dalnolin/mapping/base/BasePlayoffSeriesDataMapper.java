/*
 * Maps one playoff series record, together with its nested games, into stored entities.
 * doMapEntity finds the series by its SportRadar id or inserts a new one so that it has an id. It
 * then fills in the time, teams, records and round, and maps the "games" list through a game
 * mapper whose parent setter writes that id into each game. Finally it updates the series row. The
 * game mapper comes from createGameMapper during field initialization, which runs before any
 * subclass fields are set.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.PlayoffSeriesEntity;
import com.dalnolin.model.base.SeriesGameEntity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.util.SQLUtil;

import java.util.Collections;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;
import org.joda.time.DateTime;

public abstract class BasePlayoffSeriesDataMapper<P extends PlayoffSeriesEntity, G extends SeriesGameEntity> extends BaseFirebaseDataMapper<P> {

    private BasePlayoffSeriesGameDataMapper<G> gameDataMapper = createGameMapper();

    @Override
    public P findExistingObject(P entity, AbstractDao<P, Long> dao, Map<String, Map<String, Entity>> cache) {
        // Matches on SPORT_RADAR_ID alone and ignores the cache; unique() throws if two series
        // share the id.
        return dao.queryBuilder().where(new WhereCondition.StringCondition("SPORT_RADAR_ID=" + SQLUtil.stringWrap(entity.getSportRadarId()))).unique();
    }

    @Override
    public P doMapEntity(DaoSession daoSession, Map<String, Object> data, MapParentIdSetter<P> parentIdSetter, Map<String, Map<String, Entity>> cache, Object params) {
        String sportRadarId = MapUtils.getString(data, "id");
        PlayoffSeriesEntity entity = createNewObject();
        entity.setSportRadarId(sportRadarId);

        // A new series is inserted before its fields are filled so that it already has an id to
        // give to its games.
        final P existingObject = findExistingObject((P) entity, (AbstractDao<P, Long>) daoSession.getDao(entity.getClass()), cache);
        if (existingObject != null) {
            entity = existingObject;
        } else {
            daoSession.insert(entity);
        }

        // Server sends seconds, DateTime expects milliseconds
        entity.setDateTime(new DateTime(MapUtils.getLong(data, "date_time") * 1000));
        entity.setFirstTeamId(getTeamId(MapUtils.getString(data, "first_team_id"), daoSession, cache));
        entity.setFirstTeamRecord(MapUtils.getInt(data, "first_team_record"));
        entity.setSecondTeamId(getTeamId(MapUtils.getString(data, "second_team_id"), daoSession, cache));
        entity.setSecondTeamRecord(MapUtils.getInt(data, "second_team_record"));
        entity.setRound(MapUtils.getInt(data, "round"));

        // Effectively final copy for the lambda, because entity may be reassigned above.
        final PlayoffSeriesEntity finalEntity = entity;

        // Non-transactional call, so it joins whatever transaction surrounds this one, gets a
        // fresh empty cache with no preload, and resolves team ids by query; a missing "games" key
        // maps nothing.
        gameDataMapper.mapList(daoSession, MapUtils.getList(data, "games", Collections.emptyList()), false, (BaseDataMapper.MapParentIdSetter<G>) promoEntity -> {
            promoEntity.setSeriesId(finalEntity.getId());
            return promoEntity;
        }, null);

        // Persists the fields set after the insert or lookup.
        daoSession.update(entity);

        return (P) entity;
    }

    public abstract BasePlayoffSeriesGameDataMapper<G> createGameMapper();
}

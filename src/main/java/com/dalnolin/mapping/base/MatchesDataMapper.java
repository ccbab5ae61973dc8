/*
 * Maps match items keyed by their Sportradar id. doMapEntity reuses or inserts the match,
 * fillMatch copies teams, scores, status, broadcast and timing fields and maps the nested score
 * list, and then the row is updated. Given a LocalDate as customData, deleteNotExists removes
 * stored matches of that day whose Sportradar id did not appear in the new list. Subclasses supply
 * the score mapper and the query for one day's matches.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.base.Score;
import com.dalnolin.model.converters.MatchStatusPropertyConverter;
import com.dalnolin.model.converters.MatchTypeConverter;
import com.dalnolin.model.entities.DaoSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public abstract class  MatchesDataMapper<T extends Match> extends BaseFirebaseDataMapper<T> {
    private final MatchStatusPropertyConverter matchStatusPropertyConverter=new MatchStatusPropertyConverter();
    private final MatchTypeConverter matchTypeConverter=new MatchTypeConverter();

    @Override
    public T findExistingObject(T model, AbstractDao<T, Long> dao, Map<String, Map<String, Entity>> cachedObjects) {
        T existingObject;
        // unique() expects at most one stored row per Sportradar id.
        existingObject = dao.queryBuilder().where(new WhereCondition.StringCondition("SPORT_RADAR_ID=?", (Object) model.getSportRadarId()))
               .unique();
        return existingObject;
    }

    @Override
    public T doMapEntity(DaoSession daoSession, Map<String, Object> collectionItem, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> cachedObjects, Object customData) {
      String sportradarId= MapUtils.getString(collectionItem, "sportradar_id");
        T matchToPersist=createNewObject();
        matchToPersist.setSportRadarId(sportradarId);
        T existingMatch=findExistingObject(matchToPersist, (AbstractDao<T, Long>) daoSession.getDao(createNewObject().getClass()), cachedObjects);
        if(existingMatch!=null) {
            matchToPersist=existingMatch;
        } else {
            // A new match is inserted before filling so it gets an id, because the score parent
            // setter in fillMatch reads match.getId().
            daoSession.insert(matchToPersist);
        }
        fillMatch(daoSession, matchToPersist, collectionItem, cachedObjects);
        // This second write stores every field that fillMatch set on the match.
        daoSession.update(matchToPersist);
        return matchToPersist;
    }

    public void fillMatch(DaoSession daoSession, final T match, Map<String, Object> collectionItem, Map<String, Map<String, Entity>> cachedObjects) {
        // Team ids are resolved through the inherited getTeamId from the team server ids in the
        // item.
        match.setAwayTeamId(getTeamId(MapUtils.getString(collectionItem, "away_team_id"), daoSession, cachedObjects));
        match.setHomeTeamId(getTeamId(MapUtils.getString(collectionItem, "home_team_id"), daoSession, cachedObjects));
        match.setSportRadarId(MapUtils.getString(collectionItem, "sportradar_id"));
        // The game scores are read with a null default rather than zero.
        match.setHomeTeamGameScore(MapUtils.getInt(collectionItem, "home_team_game_score", null));
        match.setStatus(matchStatusPropertyConverter.convertToEntityProperty(MapUtils.getString(collectionItem, "status")));
        match.setBroadcastNetwork(MapUtils.getString(collectionItem, "broadcast_network"));
        match.setTime(MapUtils.getString(collectionItem, "time"));
        match.setBroadcastSatellite(MapUtils.getString(collectionItem, "broadcast_satellite"));
        match.setAwayTeamGameScore(MapUtils.getInt(collectionItem, "away_team_game_score", null));
        // date_time is in seconds and is scaled to milliseconds. For example, 1500 becomes
        // 1,500,000 ms.
        long millis= MapUtils.getLong(collectionItem, "date_time") * 1000;
        match.setDateTime(new DateTime(millis));
        match.setQuarter(MapUtils.getInt(collectionItem, "quarter"));
        match.setType(matchTypeConverter.convertToEntityProperty(MapUtils.getString(collectionItem, "type")));

        // Score rows are tied to this match through its id, which already exists because
        // doMapEntity inserts the match before calling here.
        getScoreMapper().mapList(daoSession, MapUtils.getList(collectionItem, "scores", Collections.emptyList()), false, new MapParentIdSetter<Score>() {
            @Override
            public Score setParentId(Score parent) {
                parent.setMatchId(match.getId());
                return parent;
            }
        }, null);
    }

    public abstract ScoreDataMapper getScoreMapper();

    @Override
    public void deleteNotExists(DaoSession daoSession, ArrayList<T> newObjects, MapParentIdSetter<T> parentIdSetter, Map<String, Map<String, Entity>> mapCache, Object customData) {
        // Without a LocalDate no day window can be built, so nothing is pruned.
        if(!(customData instanceof LocalDate)) {
            return;
        }
        LocalDate today=(LocalDate)customData;
        // A null list is treated as empty, which deletes every match stored for that day.
        if(newObjects==null) {
            newObjects = new ArrayList<>();
        }

        HashSet<String> sportRadarIds=new HashSet<>();
        for(Match m:newObjects) {
            sportRadarIds.add(m.getSportRadarId());
        }
        // The window runs from the day's start to one millisecond before the next day's start, in
        // the default time zone. Because of this it stays correct on 23- or 25-hour days. For a
        // 24-hour day the end is start plus 86,399,999 ms.
        List<T> matchesToCheckForDelete=getTodayMatches(daoSession, today.toDateTimeAtStartOfDay().getMillis(), today.toDateTimeAtStartOfDay().plusDays(1).withTimeAtStartOfDay().minusMillis(1).getMillis());
        for(T match:matchesToCheckForDelete) {
            if(!sportRadarIds.contains(match.getSportRadarId())) {
                daoSession.delete(match);
            }
        }
    }

    /**
     * Called with an inclusive millisecond range that covers one day.
     */
    public abstract List<T> getTodayMatches(DaoSession daoSession, long start, long end);
}

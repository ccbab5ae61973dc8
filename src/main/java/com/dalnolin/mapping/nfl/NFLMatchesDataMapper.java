/*
 * Maps NFL match JSON into NFLMatch entities, adding down, side, ball possession, yards and yfd on
 * top of the shared match mapping. It also answers the base class's query for matches whose
 * DateTime falls in a given window. It builds a score mapper that produces NFLScore entities under
 * the same league.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.MatchesDataMapper;
import com.dalnolin.mapping.base.ScoreDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.NFLMatch;
import com.dalnolin.model.entities.NFLMatchDao;
import com.dalnolin.model.entities.NFLScore;
import com.dalnolin.model.property.League;

import java.util.List;
import java.util.Map;

public class NFLMatchesDataMapper extends MatchesDataMapper<NFLMatch> {

    @Override
    public NFLMatch createNewObject() {
        return new NFLMatch();
    }

    @Override
    public League getLeague() {
        return League.NFL;
    }


    @Override
    public void fillMatch(DaoSession session, NFLMatch object, Map<String, Object> jsonMap, Map<String, Map<String, Entity>> parents) {
        super.fillMatch(session, object, jsonMap, parents);
        // Numeric keys default to null when absent, so a missing down or yardage stays null rather
        // than becoming zero. String keys default to the empty string.
        object.setDown(MapUtils.getInt(jsonMap, "down", null));
        object.setSide(MapUtils.getString(jsonMap, "side", ""));
        object.setBallPossession(MapUtils.getString(jsonMap, "ball_possession", ""));
        object.setYards(MapUtils.getInt(jsonMap, "yards", null));
        object.setYfd(MapUtils.getInt(jsonMap, "yfd", null));
    }

    @Override
    public List<NFLMatch> getTodayMatches(DaoSession session, long todayStart, long todayEnd) {
        // greenDAO's between is inclusive at both ends, so a match at exactly todayEnd is
        // returned. The bounds are compared directly with the DateTime column, so they must use
        // its unit.
        return session.getNFLMatchDao().queryBuilder().where(NFLMatchDao.Properties.DateTime.between(todayStart, todayEnd)).list();
    }

    @Override
    public ScoreDataMapper<NFLScore> getScoreMapper() {
        // A new anonymous score mapper is built on every call, and its league follows the outer
        // mapper's.
        return new ScoreDataMapper<NFLScore>() {
            @Override
            public NFLScore createNewObject() {
                return new NFLScore();
            }

            @Override
            public League getLeague() {
                return NFLMatchesDataMapper.this.getLeague();
            }
        };
    }
}

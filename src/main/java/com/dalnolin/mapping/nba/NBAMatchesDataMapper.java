/*
 * Supplies the shared match mapper with NBA entities: new NBAMatch objects, a score mapper for
 * NBAScore and a query for matches in a time range.
 */
package com.dalnolin.mapping.nba;

import com.dalnolin.mapping.base.MatchesDataMapper;
import com.dalnolin.mapping.base.ScoreDataMapper;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.NBAMatch;
import com.dalnolin.model.entities.NBAMatchDao;
import com.dalnolin.model.entities.NBAScore;
import com.dalnolin.model.property.League;

import java.util.List;

public class NBAMatchesDataMapper extends MatchesDataMapper<NBAMatch> {

    @Override
    public NBAMatch createNewObject() {
        return new NBAMatch();
    }

    @Override
    public League getLeague() {
        return League.NBA;
    }

    @Override
    public List<NBAMatch> getTodayMatches(DaoSession daoSession, long startDate, long endDate) {
        // Returns matches whose DateTime lies between startDate and endDate, with both ends
        // included as in SQL BETWEEN.
        return daoSession.getNBAMatchDao().queryBuilder().where(NBAMatchDao.Properties.DateTime.between(startDate, endDate)).list();
    }

    @Override
    public ScoreDataMapper<NBAScore> getScoreMapper() {
        // Builds a new score mapper on each call, with its league fixed to NBA.
        return new ScoreDataMapper<NBAScore>(){

            @Override
            public NBAScore createNewObject() {
                return new NBAScore();
            }

            @Override
            public League getLeague() {
                return League.NBA;
            }
        };
    }
}

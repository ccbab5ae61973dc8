/*
 * Olympic variant of the matches mapper. It supplies new OlympicMatch objects, the league tag, a
 * date-range query for a day's matches, and a score mapper for OlympicScore rows. fillMatch defers
 * entirely to the base class.
 */
package com.dalnolin.mapping.olympic;

import com.dalnolin.mapping.base.MatchesDataMapper;
import com.dalnolin.mapping.base.ScoreDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.OlympicMatch;
import com.dalnolin.model.entities.OlympicMatchDao;
import com.dalnolin.model.entities.OlympicScore;
import com.dalnolin.model.property.League;

import java.util.List;
import java.util.Map;

public class OlympicMatchesDataMapper extends MatchesDataMapper<OlympicMatch> {
    public OlympicMatch createNewObject() {
        return new OlympicMatch();
    }

    public void fillMatch(DaoSession session, OlympicMatch match, Map<String, Object> value, Map<String, Map<String, Entity>> relationEntities) {
        super.fillMatch(session, match, value, relationEntities);
    }

    /**
     * greenDAO's between becomes SQL BETWEEN, which includes both ends, so a match stamped exactly
     * at from or to is returned. Both bounds must use the same units as the stored DateTime
     * column.
     */
    public List<OlympicMatch> getTodayMatches(DaoSession session, long from, long to) {
        return session.getOlympicMatchDao().queryBuilder().where(OlympicMatchDao.Properties.DateTime.between(from, to)).list();
    }

    public League getLeague() {
        return League.OLYMPIC;
    }

    /**
     * Each call builds a new anonymous score mapper. Its league always follows this mapper's
     * getLeague.
     */
    public ScoreDataMapper<OlympicScore> getScoreMapper() {
        return new ScoreDataMapper<OlympicScore>() {
            public OlympicScore createNewObject() {
                return new OlympicScore();
            }

            public League getLeague() {
                return OlympicMatchesDataMapper.this.getLeague();
            }
        };
    }
}

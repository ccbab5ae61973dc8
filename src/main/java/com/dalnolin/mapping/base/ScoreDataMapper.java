/*
 * Base for per-quarter score rows. Each call builds a score tied to its parent through the setter
 * and looks for a stored row with the same match id and quarter. It then overwrites the home and
 * away values and inserts or updates the row. Subclasses supply createNewObject, and the setter
 * supplies the match id.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.Score;
import com.dalnolin.model.entities.DaoSession;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

public abstract class ScoreDataMapper<T extends Score> extends BaseFirebaseDataMapper<T> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T doMapEntity(DaoSession daoSession, Map<String, Object> data, BaseDataMapper.MapParentIdSetter<T> mapParentIdSetter, Map<String, Map<String, Entity>> virtualCache, Object extra) {
        // The new object serves only as a lookup key unless no stored row matches. The quarter
        // must be set before findExistingObject, which reads it together with the match id.
        T score = mapParentIdSetter.setParentId(createNewObject());
        score.setQuarter(MapUtils.getInt(data, "quarter"));
        T find = findExistingObject(score, (AbstractDao<T, Long>) daoSession.getDao(score.getClass()), virtualCache);
        if (find != null) {
            score = find;
        }
        String text;
        // When the value comes back as text, "x" in any case maps to -2, and "-" or "" maps to -1.
        // Any other text leaves the home value as it was.
        if ((text = MapUtils.getString(data, "home_team_value")) != null) {
            if (text.equalsIgnoreCase("x")) {
                score.setHomeTeamValue(-2);
            }

            if (text.equals("-") || text.equals("")) {
                score.setHomeTeamValue(-1);
            }
        } else {
            score.setHomeTeamValue(MapUtils.getInt(data, "home_team_value"));
        }
        // Only "-" and "" are mapped for the away side, both to -1.
        if ((text = MapUtils.getString(data, "away_team_value")) != null) {
            if (text.equals("-") || text.equals("")) {
                score.setAwayTeamValue(-1);
            }
        } else {
            score.setAwayTeamValue(MapUtils.getInt(data, "away_team_value"));
        }
        // A null id means no stored row matched, so the row is inserted; otherwise it is updated.
        if (score.getId() == null) {
            //noinspection unchecked
            daoSession.insert(score);
        } else
            //noinspection unchecked
            daoSession.update(score);
        return score;
    }

    @Override
    public T findExistingObject(T newData, AbstractDao<T, Long> dao, Map<String, Map<String, Entity>> virtualCache) {
        return dao
                .queryBuilder()
                .where(
                        new WhereCondition.StringCondition("MATCH_ID=" + newData.getMatchId()),
                        new WhereCondition.StringCondition("QUARTER=" + newData.getQuarter()))
                .unique();
    }
}

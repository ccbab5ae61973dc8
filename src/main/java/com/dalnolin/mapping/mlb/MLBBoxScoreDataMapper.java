/*
 * Maps MLB box score rows, one per match, player and player type, with their values handled by a
 * nested value mapper. doMapEntity first sets the value mapper's category from the row's "type"
 * key, then hands off to BoxScoresDataMapper. fillDataBeforeFind also copies that type onto the
 * box score, so findExistingObject can match on it along with the match and player ids.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.BoxScoreValueDataMapper;
import com.dalnolin.mapping.base.BoxScoresDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.MLBBoxScore;
import com.dalnolin.model.entities.MLBBoxScoreDao;
import com.dalnolin.model.entities.MLBBoxScoreType;
import com.dalnolin.model.entities.MLBBoxScoreValue;
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.model.property.League;
import com.dalnolin.util.SQLUtil;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class MLBBoxScoreDataMapper extends BoxScoresDataMapper<MLBBoxScore, MLBBoxScoreValue, MLBBoxScoreType> {

    @Override
    public BoxScoreValueDataMapper<MLBBoxScoreValue, MLBBoxScoreType> createBoxScoreValueDataMapper() {
        // This anonymous value mapper is fixed to MLB. It builds MLBBoxScoreValue objects and
        // resolves types against MLBBoxScoreType.
        return new BoxScoreValueDataMapper<MLBBoxScoreValue, MLBBoxScoreType>() {
            @Override
            public Class<MLBBoxScoreType> getBoxScoreTypeClass() {
                return MLBBoxScoreType.class;
            }

            @Override
            public MLBBoxScoreValue createNewObject() {
                return new MLBBoxScoreValue();
            }

            @Override
            public League getLeague() {
                return League.MLB;
            }
        };
    }

    @Override
    public MLBBoxScore findExistingObject(MLBBoxScore newData, AbstractDao<MLBBoxScore, Long> dao, Map<String, Map<String, Entity>> virtualCache) {
        // All three conditions must hold. The player type is quoted with SQLUtil.stringWrap
        // because it is text, while the ids are written in as numbers. The virtual cache is not
        // consulted.
        return dao.queryBuilder().where(
                new WhereCondition.StringCondition("MATCH_ID=" + newData.getMatchId()),
                new WhereCondition.StringCondition("PLAYER_ID=" + newData.getPlayerId()),
                new WhereCondition.StringCondition("PLAYER_TYPE=" + SQLUtil.stringWrap(newData.getPlayerType()))).unique();
    }

    @Override
    public MLBBoxScore fillDataBeforeFind(MLBBoxScore newData, Map<String, Object> data) {
        // The "type" key feeds both this player type and the value mapper's category in
        // doMapEntity.
        newData.setPlayerType(MapUtils.getString(data, "type"));
        return newData;
    }

    @Override
    public MLBBoxScore fillData(MLBBoxScore boxScore, Map<String, Object> data) {
        boxScore.setSequence(MapUtils.getInt(data, "sequence"));
        boxScore.setPitches(MapUtils.getInt(data, "pitches"));
        boxScore.setName(MapUtils.getString(data, "name"));
        // Starter defaults to false when the key is absent.
        boxScore.setStarter(MapUtils.getBoolean(data, "starter", false));
        return boxScore;
    }

    @Override
    public MLBBoxScore doMapEntity(DaoSession session, Map<String, Object> data, BaseDataMapper.MapParentIdSetter<MLBBoxScore> scoreMapParentIdSetter, Map<String, Map<String, Entity>> virtualCache, Object extra) {
        // Set before calling the superclass, so the category is already in place for the value
        // mapper during the rest of the mapping.
        valueDataMapper.setCategory(MapUtils.getString(data, "type"));
        return super.doMapEntity(session, data, scoreMapParentIdSetter, virtualCache, extra);
    }

    @Override
    public Class getMatchClass() {
        return MLBMatch.class;
    }

    @Override
    public Property getMatchProperty() {
        return MLBBoxScoreDao.Properties.MatchId;
    }

    @Override
    public MLBBoxScore createNewObject() {
        return new MLBBoxScore();
    }

    @Override
    public League getLeague() {
        return League.MLB;
    }
}

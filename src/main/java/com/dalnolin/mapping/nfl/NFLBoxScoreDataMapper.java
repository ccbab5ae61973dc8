/*
 * Maps NFL box score JSON into NFLBoxScore entities on top of the shared box score mapping. It
 * also builds an inner value mapper that produces NFLBoxScoreValue entities typed by
 * NFLBoxScoreType. Before each box score goes through the base mapping, its JSON "category" string
 * is handed to that value mapper. Box scores are tied to their NFLMatch through the MatchId
 * column.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BaseDataMapper;
import com.dalnolin.mapping.base.BoxScoreValueDataMapper;
import com.dalnolin.mapping.base.BoxScoresDataMapper;
import com.dalnolin.model.base.Entity;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.model.entities.NFLBoxScore;
import com.dalnolin.model.entities.NFLBoxScoreDao;
import com.dalnolin.model.entities.NFLBoxScoreType;
import com.dalnolin.model.entities.NFLBoxScoreValue;
import com.dalnolin.model.entities.NFLMatch;
import com.dalnolin.model.property.League;

import java.util.Map;

import org.greenrobot.greendao.Property;

public class NFLBoxScoreDataMapper extends BoxScoresDataMapper<NFLBoxScore, NFLBoxScoreValue, NFLBoxScoreType> {
    @Override
    public NFLBoxScore createNewObject() {
        return new NFLBoxScore();
    }

    @Override
    public BoxScoreValueDataMapper<NFLBoxScoreValue, NFLBoxScoreType> createBoxScoreValueDataMapper() {
        // The anonymous value mapper reports the outer mapper's league, so changing getLeague
        // below changes it for the values too.
        return new BoxScoreValueDataMapper<NFLBoxScoreValue, NFLBoxScoreType>() {

            @Override
            public Class<NFLBoxScoreType> getBoxScoreTypeClass() {
                return NFLBoxScoreType.class;
            }

            @Override
            public NFLBoxScoreValue createNewObject() {
                return new NFLBoxScoreValue();
            }

            @Override
            public League getLeague() {
                return NFLBoxScoreDataMapper.this.getLeague();
            }
        };
    }

    @Override
    public NFLBoxScore doMapEntity(DaoSession session, Map<String, Object> jsonMap, BaseDataMapper.MapParentIdSetter<NFLBoxScore> mapParentIdSetter, Map<String, Map<String, Entity>> parents, Object newId) {
        // Must run before super.doMapEntity, which does the actual mapping. valueDataMapper is a
        // field shared by every call, so it is set again from the current JSON each time.
        valueDataMapper.setCategory(MapUtils.getString(jsonMap, "category"));
        return super.doMapEntity(session, jsonMap, mapParentIdSetter, parents, newId);
    }

    @Override
    public Class getMatchClass() {
        return NFLMatch.class;
    }

    @Override
    public Property getMatchProperty() {
        // Column that links each box score row to its match.
        return NFLBoxScoreDao.Properties.MatchId;
    }

    @Override
    public League getLeague() {
        return League.NFL;
    }
}

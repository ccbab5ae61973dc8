/*
 * Maps NBA box score rows for a match. It supplies the shared box score mapper with an NBA value
 * mapper keyed by NBABoxScoreType, and with the match class and MatchId column that link rows to
 * their match. It also extends the shared row filling with two NBA-only flags.
 */
package com.dalnolin.mapping.nba;

import com.dalnolin.mapping.MapUtils;
import com.dalnolin.mapping.base.BoxScoreValueDataMapper;
import com.dalnolin.mapping.base.BoxScoresDataMapper;
import com.dalnolin.model.entities.NBABoxScore;
import com.dalnolin.model.entities.NBABoxScoreDao;
import com.dalnolin.model.entities.NBABoxScoreType;
import com.dalnolin.model.entities.NBABoxScoreValue;
import com.dalnolin.model.entities.NBAMatch;
import com.dalnolin.model.property.League;

import java.util.Map;

import org.greenrobot.greendao.Property;

public class NBABoxScoreDataMapper extends BoxScoresDataMapper<NBABoxScore, NBABoxScoreValue, NBABoxScoreType> {
    @Override
    public BoxScoreValueDataMapper<NBABoxScoreValue, NBABoxScoreType> createBoxScoreValueDataMapper() {
        // Builds a new value mapper on each call, and its league is fixed to NBA rather than read
        // from this class.
        return new BoxScoreValueDataMapper<NBABoxScoreValue, NBABoxScoreType>() {
            @Override
            public NBABoxScoreValue createNewObject() {
                return new NBABoxScoreValue();
            }

            @Override
            public Class<NBABoxScoreType> getBoxScoreTypeClass() {
                return NBABoxScoreType.class;
            }

            @Override
            public League getLeague() {
                return League.NBA;
            }
        };
    }

    @Override
    public Class getMatchClass() {
        return NBAMatch.class;
    }

    @Override
    public Property getMatchProperty() {
        return NBABoxScoreDao.Properties.MatchId;
    }

    @Override
    public NBABoxScore fillData(NBABoxScore player, Map<String, Object> map) {
        NBABoxScore nbaPlayer = super.fillData(player, map);
        // The flags are read from the starter and on_court keys only when the shared filling
        // returned a row; a null result is passed back as is.
        if (nbaPlayer != null){
            nbaPlayer.setStarter(MapUtils.getBoolean(map, "starter"));
            nbaPlayer.setOnCourt(MapUtils.getBoolean(map, "on_court"));
        }
        return nbaPlayer;
    }

    @Override
    public NBABoxScore createNewObject() {
        return new NBABoxScore();
    }

    @Override
    public League getLeague() {
        return League.NBA;
    }
}

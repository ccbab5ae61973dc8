/*
 * MLB league stats mapper in which getNewStatTypeObject supplies the stat type entity and
 * createNewObject the stat value entity, with mapping done by LeagueStatsTypeDataMapper.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.base.LeagueStatsTypeDataMapper;
import com.dalnolin.model.entities.MLBLeagueStatsType;
import com.dalnolin.model.entities.MLBLeagueStatsValue;
import com.dalnolin.model.property.League;

public class MLBLeagueStatsDataMapper extends LeagueStatsTypeDataMapper<MLBLeagueStatsType, MLBLeagueStatsValue> {

    @Override
    public MLBLeagueStatsType getNewStatTypeObject() {
        return new MLBLeagueStatsType();
    }

    @Override
    public MLBLeagueStatsValue createNewObject() {
        return new MLBLeagueStatsValue();
    }

    @Override
    public League getLeague() {
        return League.MLB;
    }
}

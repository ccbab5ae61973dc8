/*
 * Supplies the shared league stats mapper with NBA entities: getNewStatTypeObject creates the stat
 * type rows and createNewObject creates the stat value rows, both for the NBA league.
 */
package com.dalnolin.mapping.nba;

import com.dalnolin.mapping.base.LeagueStatsTypeDataMapper;
import com.dalnolin.model.entities.NBALeagueStatsType;
import com.dalnolin.model.entities.NBALeagueStatsValue;
import com.dalnolin.model.property.League;

public class NBALeagueStatsDataMapper extends LeagueStatsTypeDataMapper<NBALeagueStatsType, NBALeagueStatsValue> {
    @Override
    public NBALeagueStatsType getNewStatTypeObject() {
        return new NBALeagueStatsType();
    }

    @Override
    public NBALeagueStatsValue createNewObject() {
        return new NBALeagueStatsValue();
    }

    @Override
    public League getLeague() {
        return League.NBA;
    }
}

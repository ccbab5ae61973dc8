/*
 * Plugs NFL types into the shared league stats mapping. getNewStatTypeObject yields
 * NFLLeagueStatsType instances for stat types, and createNewObject yields NFLLeagueStatsValue
 * instances for values, all under League.NFL.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.base.LeagueStatsTypeDataMapper;
import com.dalnolin.model.entities.NFLLeagueStatsType;
import com.dalnolin.model.entities.NFLLeagueStatsValue;
import com.dalnolin.model.property.League;

public class NFLLeagueStatsDataMapper extends LeagueStatsTypeDataMapper<NFLLeagueStatsType, NFLLeagueStatsValue> {

    @Override
    public NFLLeagueStatsType getNewStatTypeObject() {
        return new NFLLeagueStatsType();
    }

    @Override
    public League getLeague() {
        return League.NFL;
    }

    @Override
    public NFLLeagueStatsValue createNewObject() {
        return new NFLLeagueStatsValue();
    }
}

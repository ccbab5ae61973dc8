/*
 * Gives the shared match-up mapper its NBA league and a new NBAMatchUp entity to fill.
 */
package com.dalnolin.mapping.nba;

import com.dalnolin.mapping.base.MatchUpDataMapper;
import com.dalnolin.model.entities.NBAMatchUp;
import com.dalnolin.model.property.League;

public class NBAMatchUpDataMapper extends MatchUpDataMapper<NBAMatchUp> {
    @Override
    public NBAMatchUp createNewObject() {
        return new NBAMatchUp();
    }

    @Override
    public League getLeague() {
        return League.NBA;
    }
}

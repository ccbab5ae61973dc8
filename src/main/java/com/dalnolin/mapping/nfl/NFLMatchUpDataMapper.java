/*
 * Binds the shared match-up mapping to the NFL, supplying blank NFLMatchUp entities for the base
 * class to fill and League.NFL.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.base.MatchUpDataMapper;
import com.dalnolin.model.entities.NFLMatchUp;
import com.dalnolin.model.property.League;

public class NFLMatchUpDataMapper extends MatchUpDataMapper<NFLMatchUp> {

    @Override
    public NFLMatchUp createNewObject() {
        return new NFLMatchUp();
    }

    @Override
    public League getLeague() {
        return League.NFL;
    }
}

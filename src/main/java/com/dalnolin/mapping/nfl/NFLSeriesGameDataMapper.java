/*
 * Binds the shared playoff series game mapping to the NFL, creating blank NFLSeriesGame entities
 * and reporting League.NFL. NFLSeriesDataMapper creates it for series games.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.base.BasePlayoffSeriesGameDataMapper;
import com.dalnolin.model.entities.NFLSeriesGame;
import com.dalnolin.model.property.League;

public class NFLSeriesGameDataMapper extends BasePlayoffSeriesGameDataMapper<NFLSeriesGame> {
    @Override
    public NFLSeriesGame createNewObject() {
        return new NFLSeriesGame();
    }

    @Override
    public League getLeague() {
        return League.NFL;
    }
}

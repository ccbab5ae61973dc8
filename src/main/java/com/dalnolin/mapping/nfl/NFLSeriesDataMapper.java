/*
 * Binds the shared playoff series mapping to the NFL. It creates NFLPlayoffSeries entities and
 * gives the base class an NFLSeriesGameDataMapper for the games in each series, both reporting
 * League.NFL.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.base.BasePlayoffSeriesDataMapper;
import com.dalnolin.mapping.base.BasePlayoffSeriesGameDataMapper;
import com.dalnolin.model.entities.NFLPlayoffSeries;
import com.dalnolin.model.entities.NFLSeriesGame;
import com.dalnolin.model.property.League;

public class NFLSeriesDataMapper extends BasePlayoffSeriesDataMapper<NFLPlayoffSeries, NFLSeriesGame> {

    @Override
    public BasePlayoffSeriesGameDataMapper<NFLSeriesGame> createGameMapper() {
        // Returns a new game mapper instance on every call.
        return new NFLSeriesGameDataMapper();
    }

    @Override
    public NFLPlayoffSeries createNewObject() {
        return new NFLPlayoffSeries();
    }

    @Override
    public League getLeague() {
        return League.NFL;
    }
}

/*
 * Gives the shared playoff game mapper its MLB league and a new MLBSeriesGame entity to fill.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.base.BasePlayoffSeriesGameDataMapper;
import com.dalnolin.model.entities.MLBSeriesGame;
import com.dalnolin.model.property.League;

public class MLBSeriesGameDataMapper extends BasePlayoffSeriesGameDataMapper<MLBSeriesGame>{
    @Override
    public League getLeague() {
        return League.MLB;
    }

    @Override
    public MLBSeriesGame createNewObject() {
        return new MLBSeriesGame();
    }
}

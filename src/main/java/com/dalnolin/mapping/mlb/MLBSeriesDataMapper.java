/*
 * Supplies the MLB-specific pieces that the shared playoff series mapper needs: the league, a new
 * MLBPlayoffSeries entity and a mapper for the series games.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.base.BasePlayoffSeriesDataMapper;
import com.dalnolin.mapping.base.BasePlayoffSeriesGameDataMapper;
import com.dalnolin.model.entities.MLBPlayoffSeries;
import com.dalnolin.model.entities.MLBSeriesGame;
import com.dalnolin.model.property.League;

public class MLBSeriesDataMapper extends BasePlayoffSeriesDataMapper<MLBPlayoffSeries, MLBSeriesGame>{
    @Override
    public League getLeague() {
        return League.MLB;
    }

    @Override
    public MLBPlayoffSeries createNewObject() {
        return new MLBPlayoffSeries();
    }

    @Override
    public BasePlayoffSeriesGameDataMapper<MLBSeriesGame> createGameMapper() {
        return new MLBSeriesGameDataMapper();
    }
}

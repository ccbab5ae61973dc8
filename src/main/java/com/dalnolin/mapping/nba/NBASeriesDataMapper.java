/*
 * Supplies the NBA pieces that the shared playoff series mapper needs: the league, a new
 * NBAPlayoffSeries entity and a game mapper.
 */
package com.dalnolin.mapping.nba;

import com.dalnolin.mapping.base.BasePlayoffSeriesDataMapper;
import com.dalnolin.mapping.base.BasePlayoffSeriesGameDataMapper;
import com.dalnolin.model.entities.NBAPlayoffSeries;
import com.dalnolin.model.entities.NBASeriesGame;
import com.dalnolin.model.property.League;

public class NBASeriesDataMapper extends BasePlayoffSeriesDataMapper<NBAPlayoffSeries, NBASeriesGame> {
    @Override
    public League getLeague() {
        return League.NBA;
    }

    @Override
    public NBAPlayoffSeries createNewObject() {
        return new NBAPlayoffSeries();
    }

    @Override
    public BasePlayoffSeriesGameDataMapper<NBASeriesGame> createGameMapper() {
        return new NBASeriesGameDataMapper();
    }
}

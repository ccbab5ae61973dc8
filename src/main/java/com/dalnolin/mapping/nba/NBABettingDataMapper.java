/*
 * Betting mapper for the NBA. Whether it removes records that are absent from incoming data is set
 * once, at construction, and needRemoveNotExist reports that flag to the base mapper.
 */
package com.dalnolin.mapping.nba;

import com.dalnolin.mapping.base.BettingDataMapper;
import com.dalnolin.model.entities.Betting;
import com.dalnolin.model.property.League;

public class NBABettingDataMapper extends BettingDataMapper {
    private final boolean removeNotExistValues;

    public NBABettingDataMapper(boolean removeNotExistValues) {
        this.removeNotExistValues = removeNotExistValues;
    }

    @Override
    public boolean needRemoveNotExist() {
        return removeNotExistValues;
    }

    @Override
    public Betting createNewObject() {
        return new Betting();
    }

    @Override
    public League getLeague() {
        return League.NBA;
    }
}

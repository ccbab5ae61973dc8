/*
 * MLB betting mapper whose answer to needRemoveNotExist is fixed by the constructor flag; all
 * other mapping comes from BettingDataMapper.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.base.BettingDataMapper;
import com.dalnolin.model.entities.Betting;
import com.dalnolin.model.property.League;

public class MLBBettingDataMapper extends BettingDataMapper {
    /**
     * Returned unchanged by needRemoveNotExist for this mapper's lifetime.
     */
    private final boolean removeNotExistValues;

    public MLBBettingDataMapper(boolean removeNotExistValues) {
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
        return League.MLB;
    }
}

/*
 * Supplies the NFL-specific parts of the shared betting mapping. It creates blank Betting entities
 * and reports League.NFL. Whether values absent from the input should be removed is fixed once, at
 * construction.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.base.BettingDataMapper;
import com.dalnolin.model.entities.Betting;
import com.dalnolin.model.property.League;

public class NFLBettingDataMapper extends BettingDataMapper {
    /**
     * Set only in the constructor and returned as is by needRemoveNotExist.
     */
    private final boolean removeNotExistValues;

    public NFLBettingDataMapper(boolean removeNotExistValues) {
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
        return League.NFL;
    }
}

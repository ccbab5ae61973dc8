/*
 * Data-change event for an entity class that also carries a string identifier for the match whose
 * data changed.
 */
package com.dalnolin.util.events;

import com.dalnolin.model.base.Entity;

public class MatchSportradarIdChangedEvent extends DataChangedEvent {
    private String matchSportRadarId;

    public MatchSportradarIdChangedEvent(Class<? extends Entity> entityClass, String matchSportRadarId) {
        super(entityClass);
        this.matchSportRadarId = matchSportRadarId;
    }

    public String getMatchSportRadarId() {
        return matchSportRadarId;
    }
}

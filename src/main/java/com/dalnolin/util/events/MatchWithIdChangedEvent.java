/*
 * Data-change event for an entity class that also carries the numeric id of the match whose data
 * changed.
 */
package com.dalnolin.util.events;

import com.dalnolin.model.base.Entity;

public class MatchWithIdChangedEvent extends DataChangedEvent {
    private long matchId;

    public MatchWithIdChangedEvent(Class<? extends Entity> entityClass, long matchId) {
        super(entityClass);
        this.matchId = matchId;
    }

    public long getMatchId() {
        return matchId;
    }
}

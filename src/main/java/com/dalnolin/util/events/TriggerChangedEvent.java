/*
 * Data-change event always filed under the base Entity class, which carries a points value for
 * listeners.
 */
package com.dalnolin.util.events;

import com.dalnolin.model.base.Entity;

public class TriggerChangedEvent extends DataChangedEvent {
    private int points;

    public TriggerChangedEvent(int points) {
        super(Entity.class);
        this.points = points;
    }

    public int getPoints() {
        return points;
    }
}

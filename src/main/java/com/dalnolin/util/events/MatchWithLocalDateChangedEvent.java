/*
 * Data-change event for a Match subclass that carries the calendar date, without a time zone, of
 * the matches that changed.
 */
package com.dalnolin.util.events;

import com.dalnolin.model.base.Match;

import org.joda.time.LocalDate;

public class MatchWithLocalDateChangedEvent extends DataChangedEvent {
    private LocalDate localDate;

    public MatchWithLocalDateChangedEvent(Class<? extends Match> entityClass, LocalDate localDate) {
        super(entityClass);
        this.localDate = localDate;
    }

    public LocalDate getLocalDate() {
        return localDate;
    }
}

/*
 * Supplies the calendar mapper's two hooks for the Olympic league: a new OlympicCalendar for each
 * mapped record, and the OLYMPIC league tag.
 */
package com.dalnolin.mapping.olympic;

import com.dalnolin.mapping.base.CalendarDataMapper;
import com.dalnolin.model.entities.OlympicCalendar;
import com.dalnolin.model.property.League;

public class OlympicCalendarDataMapper extends CalendarDataMapper<OlympicCalendar> {
    public OlympicCalendar createNewObject() {
        return new OlympicCalendar();
    }

    public League getLeague() {
        return League.OLYMPIC;
    }
}

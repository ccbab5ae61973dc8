/*
 * Binds the shared calendar mapping to the NFL: it creates blank NFLCalendar entities for the base
 * class to fill and reports League.NFL.
 */
package com.dalnolin.mapping.nfl;

import com.dalnolin.mapping.base.CalendarDataMapper;
import com.dalnolin.model.entities.NFLCalendar;
import com.dalnolin.model.property.League;

public class NFLCalendarDataMapper extends CalendarDataMapper<NFLCalendar> {
    @Override
    public NFLCalendar createNewObject() {
        return new NFLCalendar();
    }

    @Override
    public League getLeague() {
        return League.NFL;
    }
}

/*
 * Gives the shared calendar mapper its NBA league and a new NBACalendar entity to fill.
 */
package com.dalnolin.mapping.nba;

import com.dalnolin.mapping.base.CalendarDataMapper;
import com.dalnolin.model.entities.NBACalendar;
import com.dalnolin.model.property.League;

public class NBACalendarDataMapper extends CalendarDataMapper<NBACalendar> {

    @Override
    public NBACalendar createNewObject() {
        return new NBACalendar();
    }

    @Override
    public League getLeague() {
        return League.NBA;
    }
}

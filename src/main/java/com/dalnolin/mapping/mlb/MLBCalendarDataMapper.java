/*
 * MLB calendar mapper that supplies the MLBCalendar object and the MLB league; all mapping logic
 * is in CalendarDataMapper.
 */
package com.dalnolin.mapping.mlb;

import com.dalnolin.mapping.base.CalendarDataMapper;
import com.dalnolin.model.entities.MLBCalendar;
import com.dalnolin.model.property.League;

public class MLBCalendarDataMapper extends CalendarDataMapper<MLBCalendar> {

    @Override
    public MLBCalendar createNewObject() {
        return new MLBCalendar();
    }

    @Override
    public League getLeague() {
        return League.MLB;
    }
}

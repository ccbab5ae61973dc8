/*
 * Formats a DateTime as a compact elapsed time up to now, such as 3h or 2w, through the shared
 * FORMATTER instance. Null appends nothing, other types throw, and parsing is not supported.
 */
package com.dalnolin.util;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class ShortDateTimeFormatter extends Format {

    public static final ShortDateTimeFormatter FORMATTER = new ShortDateTimeFormatter();

    @Override
    public StringBuffer format(Object o, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        if (o == null) {
            return stringBuffer;
        }
        if (!(o instanceof DateTime)) {
            throw new IllegalArgumentException();
        }
        DateTime dateTime = (DateTime) o;
        // Only the largest nonzero unit is printed, so 3 hours 20 minutes becomes 3h and 90
        // seconds becomes 1m.
        Period period = new Period(dateTime, DateTime.now());
        if (period.getYears() > 0){
            stringBuffer.append(period.getYears());
            stringBuffer.append("y");
        } else if (period.getMonths() > 0){
            stringBuffer.append(period.getMonths());
            stringBuffer.append("m");
        } else if (period.getWeeks() > 0){
            stringBuffer.append(period.getWeeks());
            stringBuffer.append("w");
        } else if (period.getDays() > 0){
            stringBuffer.append(period.getDays());
            stringBuffer.append("d");
        } else if (period.getHours() > 0) {
            stringBuffer.append(period.getHours());
            stringBuffer.append("h");
        } else if (period.getMinutes() > 0){
            stringBuffer.append(period.getMinutes());
            stringBuffer.append("m");
        } else if (period.getSeconds() > 0){
            stringBuffer.append(period.getSeconds());
            stringBuffer.append("s");
        } else {
            // Also reached for future times, where every period field is negative.
            stringBuffer.append("0s");
        }
        return stringBuffer;
    }

    @Override
    public Object parseObject(String s, ParsePosition parsePosition) {
        throw new UnsupportedOperationException();
    }
}

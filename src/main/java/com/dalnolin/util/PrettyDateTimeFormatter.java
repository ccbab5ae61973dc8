/*
 * Formats a DateTime as how long ago it was, used through the shared FORMAT instance and the
 * standard Format API; parsing is not supported.
 */
package com.dalnolin.util;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class PrettyDateTimeFormatter extends Format {

    public static final PrettyDateTimeFormatter FORMAT = new PrettyDateTimeFormatter();

    @Override
    public StringBuffer format(Object o, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        // A null value appends nothing; any other value that is not a DateTime throws.
        if (o == null) {
            return stringBuffer;
        }
        if (!(o instanceof DateTime)) {
            throw new IllegalArgumentException();
        }
        DateTime dateTime = (DateTime) o;

        // The period from the value to now splits into years, months, weeks, days, hours and
        // minutes, and only the largest nonzero unit is shown. Example: 10 days ago is 1 week and
        // 3 days, printed as 1 week ago.
        Period period = new Period(dateTime, DateTime.now());
        // A gap of a month or more shows the calendar date instead of an elapsed time.
        if (period.getYears() > 0 || period.getMonths() > 0){
            stringBuffer.append(dateTime.toString("YYYY MMM d"));
        } else{
            if (period.getWeeks() > 0){
                if (period.getWeeks() == 1){
                    stringBuffer.append("1 week ago");
                } else{
                    stringBuffer.append(period.getWeeks());
                    stringBuffer.append(" weeks ago");
                }
            } else if (period.getDays() > 0){
                if (period.getDays() == 1){
                    stringBuffer.append("1 day ago");
                } else{
                    stringBuffer.append(period.getDays());
                    stringBuffer.append(" days ago");
                }
            } else if (period.getHours() > 0) {
                if (period.getHours() == 1) {
                    stringBuffer.append("1 hour ago");
                } else {
                    stringBuffer.append(period.getHours());
                    stringBuffer.append(" hours ago");
                }
            } else if (period.getMinutes() > 0){
                if (period.getMinutes() == 1){
                    stringBuffer.append("1 minute ago");
                } else{
                    stringBuffer.append(period.getMinutes());
                    stringBuffer.append(" minutes ago");
                }
            } else {
                // Reached for gaps under a minute, and for future times whose period fields are
                // all negative.
                stringBuffer.append("Now");
            }
        }
        return stringBuffer;
    }

    @Override
    public Object parseObject(String s, ParsePosition parsePosition) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Appends a number followed by its English ordinal suffix, such as 1st, 22nd or 113th, through the
 * shared FORMAT instance; null and non-numbers append nothing.
 */
package com.dalnolin.util;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public class PrettyNumberFormatter extends Format {

    public static final PrettyNumberFormatter FORMAT = new PrettyNumberFormatter();

    @Override
    public StringBuffer format(Object o, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        if (o == null) {
            return stringBuffer;
        }
        if (o instanceof Number) {
            // Fractions are truncated, so 2.7 prints as 2nd.
            int oi = ((Number) o).intValue();
            stringBuffer.append(oi);
            int i = oi % 10;
            // A tens digit of 1 forces th, so 11, 12 and 113 end in th; negative values always get
            // th because their remainders are never positive.
            if (oi/10 % 10 == 1){ //if 'teen'
                stringBuffer.append("th");
            } else if (i == 1){ //ending with number 1
                stringBuffer.append("st");
            } else if (i == 2){
                stringBuffer.append("nd");
            } else if (i == 3){
                stringBuffer.append("rd");
            } else{
                stringBuffer.append("th");
            }
        }
        return stringBuffer;
    }

    @Override
    public Object parseObject(String s, ParsePosition parsePosition) {
        throw new UnsupportedOperationException();
    }
}

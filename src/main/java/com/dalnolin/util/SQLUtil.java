package com.dalnolin.util;

public class SQLUtil {

    /**
     * For example, abc becomes "abc"; any double quote in the value is doubled.
     */
    public static String stringWrap(String string){
        return String.format("\"%s\"", String.valueOf(string).replace("\"", "\"\""));
    }

}

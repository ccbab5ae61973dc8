package com.dalnolin.util;

public class SQLUtil {

    /**
     * For example, abc becomes "abc"; the value is inserted unchanged.
     */
    public static String stringWrap(String string){
        return String.format("\"%s\"", string);
    }

}

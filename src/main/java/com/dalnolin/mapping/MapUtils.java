/*
 * Reads typed values out of loosely typed maps. When a key is absent, maps to null, or holds a
 * value of an unusable type, the reader returns a caller-supplied or built-in default. Each short
 * overload forwards to a longer one with a fixed default: null for strings, false for booleans,
 * transparent for colors, and zero for numbers. The numeric readers accept both Number instances
 * and numeric strings, so a stored 42 and a stored "42" give the same result.
 */
package com.dalnolin.mapping;

import android.graphics.Color;

import java.util.List;
import java.util.Map;

public class MapUtils {

    public static String getString(Map<String, Object> map, String key) {
        return getString(map, key, null);
    }

    public static boolean getBoolean(Map<String, Object> map, String key) {
        return getBoolean(map, key, false);
    }

    public static Boolean getBoolean(Map<String, Object> map, String key, Boolean defaultValue) {
        Object value;
        // Because the code checks containsKey and also requires a non-null get, an explicit null
        // entry falls through to the default just as a missing key does.
        if (map.containsKey(key) && (value = map.get(key)) != null) {
            if (value instanceof Boolean) {
                // A boolean stored as a string, such as "true", is not converted and yields the
                // default.
                return (boolean) value;
            }
        }
        return defaultValue;
    }

    public static String getString(Map<String, Object> map, String key, String defaultValue) {
        Object value;
        if (map.containsKey(key) && (value = map.get(key)) != null) {
            if (value instanceof String) {
                return (String) value;
            }
        }
        return defaultValue;
    }


    public static int getColor(Map<String, Object> map, String key, int defaultColor) {
        Object value;
        if (map.containsKey(key) && (value = map.get(key)) != null) {
            if (value instanceof String) {
                String stringColor = (String) value;
                // Hex strings are accepted with or without a leading hash, so "FF0000" and
                // "#FF0000" both parse to opaque red.
                String colorStartWithHash = stringColor.startsWith("#") ? stringColor : "#" + stringColor;
                try {
                    return Color.parseColor(colorStartWithHash);
                } catch (IllegalArgumentException e) {
                    // parseColor throws on unknown names or malformed hex, and that exception is
                    // turned into the default color instead of propagating.
                    return defaultColor;
                }
            }
        }
        return defaultColor;
    }

    public static int getColor(Map<String, Object> map, String key) {
        return getColor(map, key, Color.TRANSPARENT);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(Map<String, Object> map, String key, List<T> defaultValue){
        Object value;
        if (map.containsKey(key) && (value = map.get(key)) != null) {
            if (value instanceof List) {
                // The cast is unchecked, so elements are not verified to be of type T, and a
                // mismatch only surfaces when an element is read.
                return (List<T>) value;
            }
        }
        return defaultValue;
    }

    public static int getInt(Map<String, Object> map, String key){
        return getInt(map, key, 0);
    }

    public static float getFloat(Map<String, Object> map, String key){
        return getFloat(map, key, 0f);
    }

    public static float getFloat(Map<String, Object> map, String key, float defaultValue){
        Object value;
        if (map.containsKey(key) && (value = map.get(key)) != null) {
            if (value instanceof Number) {
                return ((Number) value).floatValue();
            }else if (value instanceof String) {
                try {
                    // For example, "1:5" becomes "1.5" and yields 1.5f.
                    String floatString = ((String) value).replaceAll(":","."); // accepts ':' as the decimal separator
                    return Float.valueOf(floatString);
                }catch (NumberFormatException e){
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static double getDouble(Map<String, Object> map, String key){
        return getDouble(map, key, 0d);
    }

    public static double getDouble(Map<String, Object> map, String key, double defaultValue){
        Object value;
        if (map.containsKey(key) && (value = map.get(key)) != null) {
            if (value instanceof Number) {
                return ((Number)value).doubleValue();
            }else if (value instanceof String) {
                try {
                    // Unlike getFloat, this method does not treat a colon as a decimal point, so
                    // "1:5" returns the default here.
                    return Double.valueOf((String) value);
                }catch (NumberFormatException e){
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static Integer getInt(Map<String, Object> map, String key, Integer defaultValue){
        Object value;
        if (map.containsKey(key) && (value = map.get(key)) != null) {
            if (value instanceof Number) {
                // A Double of 3.9 becomes 3 through intValue, while the string "3.9" fails
                // Integer.valueOf and returns the default.
                return ((Number)value).intValue();
            }else if (value instanceof String) {
                try {
                    return Integer.valueOf((String) value);
                }catch (NumberFormatException e){
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static long getLong(Map<String, Object> map, String key){
        return getLong(map, key, 0L);
    }

    public static long getLong(Map<String, Object> map, String key, long defaultValue){
        Object value;
        if (map.containsKey(key) && (value = map.get(key)) != null) {
            if (value instanceof Number) {
                return ((Number)value).longValue();
            }else if (value instanceof String) {
                try {
                    // Only whole-number strings parse here, so "12" gives 12, but "12.0" or a
                    // value outside the long range returns the default.
                    return Long.valueOf((String) value);
                }catch (NumberFormatException e){
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }
}

package com.dalnolin.standin.firebase;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for Firebase Realtime Database (com.google.firebase:firebase-database):
 * the JSON tree both sides share. A node is null, a Boolean, a Long, a Double, a String or a
 * LinkedHashMap of child key to node; arrays are kept as maps keyed "0", "1", … and empty maps
 * do not exist, as in the real database.
 */
public final class Tree {
    static final ObjectMapper JSON = new ObjectMapper();

    private Tree() {
    }

    /** Path segments of "/a/b/", "a/b" or "/": empty segments dropped. */
    public static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) {
            return out;
        }
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                out.add(part);
            }
        }
        return out;
    }

    public static String join(List<String> segments) {
        return "/" + String.join("/", segments);
    }

    public static Object parse(String json) {
        try {
            return normalize(JSON.readValue(json, Object.class));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("bad JSON: " + e.getOriginalMessage());
        }
    }

    public static String toJson(Object node) {
        try {
            return JSON.writeValueAsString(node);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Java value (maps, lists, numbers, strings, booleans) as a tree node. */
    @SuppressWarnings("unchecked")
    public static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            double d = n.doubleValue();
            if (value instanceof Double || value instanceof Float || value instanceof java.math.BigDecimal) {
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) {
                    return (long) d;
                }
                return d;
            }
            return n.longValue();
        }
        if (value instanceof Map) {
            LinkedHashMap<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(e.getValue());
                if (child != null) {
                    out.put(String.valueOf(e.getKey()), child);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Collection) {
            LinkedHashMap<String, Object> out = new LinkedHashMap<>();
            int i = 0;
            for (Object item : (Collection<Object>) value) {
                Object child = normalize(item);
                if (child != null) {
                    out.put(String.valueOf(i), child);
                }
                i++;
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Object[]) {
            return normalize(java.util.Arrays.asList((Object[]) value));
        }
        throw new IllegalArgumentException("not a database value: " + value.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    public static Object get(Object root, List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    /** The root with {@code value} put at {@code path} (null removes); maps left empty vanish. */
    @SuppressWarnings("unchecked")
    public static Object set(Object root, List<String> path, Object value) {
        if (path.isEmpty()) {
            return value;
        }
        LinkedHashMap<String, Object> map = root instanceof Map
                ? new LinkedHashMap<>((Map<String, Object>) root) : new LinkedHashMap<>();
        String key = path.get(0);
        Object child = set(map.get(key), path.subList(1, path.size()), value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** The real database's key order: keys that are 32-bit integers first, by value, then the rest as text. */
    public static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11 || (key.length() > 1 && (key.charAt(0) == '0'
                || key.startsWith("-0")))) {
            return null;
        }
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The real database's value order for orderByChild: null, false, true, numbers, strings, objects. */
    public static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((String) a).compareTo((String) b);
            default:
                return 0;
        }
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return 1;
        }
        if (v instanceof Number) {
            return 2;
        }
        if (v instanceof String) {
            return 3;
        }
        return 4;
    }

    /** Children of a map node sorted by key. */
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String, Object> sortedByKey(Object node) {
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        if (node instanceof Map) {
            List<String> keys = new ArrayList<>(((Map<String, Object>) node).keySet());
            keys.sort(KEY_ORDER);
            for (String k : keys) {
                out.put(k, ((Map<String, Object>) node).get(k));
            }
        }
        return out;
    }

    /**
     * A node as the app reads it: maps become HashMaps, maps whose keys are array indexes (more
     * than half of 0..max present) become ArrayLists with nulls in the gaps.
     */
    @SuppressWarnings("unchecked")
    public static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        int max = -1;
        boolean array = true;
        for (String key : map.keySet()) {
            Integer i = asInt(key);
            if (i == null || i < 0) {
                array = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (array && max >= 0 && map.size() * 2 > max + 1) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toPlain(map.get(String.valueOf(i))));
            }
            return list;
        }
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), toPlain(e.getValue()));
        }
        return out;
    }
}

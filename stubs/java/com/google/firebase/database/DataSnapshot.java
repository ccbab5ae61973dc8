package com.google.firebase.database;

import com.dalnolin.standin.firebase.Tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for firebase-database's DataSnapshot: an immutable copy of a node (or of a query's
 * children, in query order) at one moment.
 */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    /** {@code node} is a tree node (see {@link Tree}); a map's iteration order is the child order. */
    public DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public boolean exists() {
        return node != null;
    }

    /** Maps as HashMap, arrays as ArrayList, whole numbers as Long, others as Double, String or Boolean. */
    public Object getValue() {
        return Tree.toPlain(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> type) {
        return (T) getValue();
    }

    public <T> T getValue(Class<T> type) {
        return convert(getValue(), type);
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
                out.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        if (type.isPrimitive()) {
            type = (Class<T>) java.lang.invoke.MethodType.methodType(type).wrap().returnType();
        }
        if (value == null || type.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class) {
                return (T) Long.valueOf(n.longValue());
            }
            if (type == Integer.class) {
                return (T) Integer.valueOf(n.intValue());
            }
            if (type == Double.class) {
                return (T) Double.valueOf(n.doubleValue());
            }
            if (type == Float.class) {
                return (T) Float.valueOf(n.floatValue());
            }
        }
        if (type == String.class && !(value instanceof Map) && !(value instanceof List)) {
            return (T) String.valueOf(value);
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + type.getName());
    }
}

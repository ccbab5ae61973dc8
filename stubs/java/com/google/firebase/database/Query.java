package com.google.firebase.database;

import com.dalnolin.standin.firebase.Repo;
import com.dalnolin.standin.firebase.Tree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for firebase-database's Query: a path plus an order (by key, or by one child), a range
 * (startAt/endAt/equalTo) and a limit. The client evaluates it over the node read from the
 * stand-in server; listeners get their events through {@link Repo}.
 */
public class Query {
    final Repo repo;
    final List<String> path;
    final String orderByChild;
    final boolean hasStart;
    final Object start;
    final boolean hasEnd;
    final Object end;
    final int limitFirst;
    final int limitLast;

    Query(Repo repo, List<String> path) {
        this(repo, path, null, false, null, false, null, 0, 0);
    }

    private Query(Repo repo, List<String> path, String orderByChild, boolean hasStart, Object start,
                  boolean hasEnd, Object end, int limitFirst, int limitLast) {
        this.repo = repo;
        this.path = path;
        this.orderByChild = orderByChild;
        this.hasStart = hasStart;
        this.start = start;
        this.hasEnd = hasEnd;
        this.end = end;
        this.limitFirst = limitFirst;
        this.limitLast = limitLast;
    }

    public Query orderByChild(String child) {
        if (orderByChild != null) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        return new Query(repo, path, child, hasStart, start, hasEnd, end, limitFirst, limitLast);
    }

    public Query startAt(double value) {
        return startAtValue(value);
    }

    public Query endAt(double value) {
        return endAtValue(value);
    }

    public Query equalTo(String value) {
        return startAtValue(value).endAtValue(value);
    }

    private Query startAtValue(Object value) {
        if (hasStart) {
            throw new IllegalArgumentException("Query: Can't call startAt() or equalTo() multiple times");
        }
        return new Query(repo, path, orderByChild, true, Tree.normalize(value), hasEnd, end, limitFirst, limitLast);
    }

    private Query endAtValue(Object value) {
        if (hasEnd) {
            throw new IllegalArgumentException("Query: Can't call endAt() or equalTo() multiple times");
        }
        return new Query(repo, path, orderByChild, hasStart, start, true, Tree.normalize(value), limitFirst, limitLast);
    }

    public Query limitToFirst(int limit) {
        checkLimit(limit);
        return new Query(repo, path, orderByChild, hasStart, start, hasEnd, end, limit, 0);
    }

    public Query limitToLast(int limit) {
        checkLimit(limit);
        return new Query(repo, path, orderByChild, hasStart, start, hasEnd, end, 0, limit);
    }

    private void checkLimit(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        if (limitFirst > 0 || limitLast > 0) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.removeListener(this, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }

    /** The path this query reads, as segments. */
    public List<String> path() {
        return path;
    }

    /** True when the query selects children (an order, a range or a limit), not the whole node. */
    public boolean isFiltered() {
        return orderByChild != null || hasStart || hasEnd || limitFirst > 0 || limitLast > 0;
    }

    /** The query's result over {@code node}: the node itself, or its selected children in query order. */
    @SuppressWarnings("unchecked")
    public Object evaluate(Object node) {
        if (!(node instanceof Map)) {
            return isFiltered() ? null : node;
        }
        LinkedHashMap<String, Object> byKey = Tree.sortedByKey(node);
        List<Map.Entry<String, Object>> children = new ArrayList<>(byKey.entrySet());
        if (orderByChild != null) {
            List<String> childPath = Tree.segments(orderByChild);
            children.sort((a, b) -> {
                int c = Tree.compareValues(Tree.get(a.getValue(), childPath), Tree.get(b.getValue(), childPath));
                return c != 0 ? c : Tree.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        List<Map.Entry<String, Object>> selected = new ArrayList<>();
        for (Map.Entry<String, Object> child : children) {
            if (inRange(child.getKey(), child.getValue())) {
                selected.add(child);
            }
        }
        if (limitFirst > 0 && selected.size() > limitFirst) {
            selected = selected.subList(0, limitFirst);
        }
        if (limitLast > 0 && selected.size() > limitLast) {
            selected = selected.subList(selected.size() - limitLast, selected.size());
        }
        if (selected.isEmpty()) {
            return null;
        }
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : selected) {
            out.put(child.getKey(), child.getValue());
        }
        return out;
    }

    private boolean inRange(String key, Object child) {
        // With no orderByChild, this stub matches the bounds against the keys, whereas the real
        // client orders such a query by priority and applies startAt and endAt to the priorities.
        if (orderByChild == null) {
            // by key: bounds compare as keys
            if (hasStart && Tree.KEY_ORDER.compare(key, String.valueOf(start)) < 0) {
                return false;
            }
            return !hasEnd || Tree.KEY_ORDER.compare(key, String.valueOf(end)) <= 0;
        }
        Object value = Tree.get(child, Tree.segments(orderByChild));
        if (hasStart && Tree.compareValues(value, start) < 0) {
            return false;
        }
        return !hasEnd || Tree.compareValues(value, end) <= 0;
    }

    /** Two queries are the same listen when path, order, range and limit agree. */
    public boolean sameAs(Query other) {
        return path.equals(other.path) && Objects.equals(orderByChild, other.orderByChild)
                && hasStart == other.hasStart && Objects.equals(start, other.start)
                && hasEnd == other.hasEnd && Objects.equals(end, other.end)
                && limitFirst == other.limitFirst && limitLast == other.limitLast;
    }
}

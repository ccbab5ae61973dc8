package com.google.firebase.database;

import com.dalnolin.standin.firebase.Tree;

/** Stand-in for firebase-database's MutableData: the node a transaction reads and rewrites. */
public class MutableData {
    private Object node;

    public MutableData(Object node) {
        this.node = node;
    }

    public Object getValue() {
        return Tree.toPlain(node);
    }

    public <T> T getValue(Class<T> type) {
        return DataSnapshot.convert(getValue(), type);
    }

    public void setValue(Object value) {
        node = Tree.normalize(value);
    }

    /** The node as written by the transaction. */
    public Object node() {
        return node;
    }
}

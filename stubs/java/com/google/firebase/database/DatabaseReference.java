package com.google.firebase.database;

import com.dalnolin.standin.firebase.Repo;
import com.dalnolin.standin.firebase.Tree;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for firebase-database's DatabaseReference: a location in one database. */
public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    public DatabaseReference(Repo repo, List<String> path) {
        super(repo, path);
    }

    /** A path below this one; "a/b" and "/a" are allowed, as in the real client. */
    public DatabaseReference child(String pathString) {
        List<String> segments = Tree.segments(pathString);
        if (segments.isEmpty()) {
            throw new DatabaseException("Invalid path: child path must not be empty");
        }
        for (String s : segments) {
            // Rejects a segment such as .info too, whereas the Firebase client lets a path that
            // starts with .info through at the root.
            if (s.contains(".") || s.contains("#") || s.contains("$") || s.contains("[") || s.contains("]")) {
                throw new DatabaseException("Invalid Firebase Database path: " + pathString);
            }
        }
        List<String> path = new ArrayList<>(this.path);
        path.addAll(segments);
        return new DatabaseReference(repo, path);
    }

    public void setValue(Object value, CompletionListener listener) {
        repo.setValue(this, value, listener);
    }

    public void runTransaction(Transaction.Handler handler) {
        repo.runTransaction(this, handler);
    }

    @Override
    public String toString() {
        return repo.url() + Tree.join(path);
    }
}

package com.google.firebase.database;

import com.dalnolin.standin.firebase.Repo;
import com.dalnolin.standin.firebase.Tree;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for firebase-database (com.google.firebase:firebase-database, not served by any
 * registry): one instance per database URL, reading and writing the JSON tree that the local
 * stand-in server holds for that host ({@code com.dalnolin.standin.firebase.FirebaseStandIn}),
 * through {@code StandIn.redirect}. Listeners are called on the main thread, as by the real
 * client. With the setting {@code standin.url} unset nothing is contacted: reads are cancelled
 * and writes fail as offline.
 */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new ConcurrentHashMap<>();

    private final Repo repo;

    private FirebaseDatabase(Repo repo) {
        this.repo = repo;
    }

    public static FirebaseDatabase getInstance(String url) {
        String root = root(url);
        return INSTANCES.computeIfAbsent(root, r -> new FirebaseDatabase(new Repo(r)));
    }

    private static String root(String url) {
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Invalid Firebase Database url: " + url);
        }
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new DatabaseException("Invalid Firebase Database url: " + url);
        }
        return uri.getScheme() + "://" + uri.getHost();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, Tree.segments("/"));
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, Tree.segments(path));
    }

    public DatabaseReference getReferenceFromUrl(String url) {
        if (!root(url).equals(repo.url())) {
            throw new DatabaseException("Invalid URL (" + url + ") passed to getReference(). URL was expected to match configured Database URL: " + repo.url());
        }
        return new DatabaseReference(repo, Tree.segments(URI.create(url).getPath()));
    }

    public void goOnline() {
        repo.goOnline();
    }

    public void goOffline() {
        repo.goOffline();
    }
}

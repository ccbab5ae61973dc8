package com.dalnolin.standin.firebase;

import android.os.Handler;
import android.os.Looper;

import com.dalnolin.standin.StandIn;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the stand-in for Firebase Realtime Database: the client side of one database. Every
 * operation runs in order on one thread (the real client's run loop): it reads the listened
 * nodes from the stand-in server, evaluates each query, and posts value and child events
 * (added/changed/removed/moved) to the main thread whenever a result differs from the last one
 * delivered. The server's event stream says which paths changed.
 */
public final class Repo {
    private static final int MAX_TRANSACTION_RETRIES = 25;

    private final String url;
    private final String host;
    private final ExecutorService loop;
    private final List<Registration> registrations = new ArrayList<>();
    private volatile boolean online = true;
    private Thread streamThread;
    private volatile HttpURLConnection streamConnection;

    public Repo(String url) {
        this.url = url;
        this.host = url.substring(url.indexOf("://") + 3);
        this.loop = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "firebase stand-in " + host);
            t.setDaemon(true);
            return t;
        });
    }

    public String url() {
        return url;
    }

    private static final class Registration {
        final Query query;
        final Object listener;
        final boolean single;
        final boolean child;
        boolean synced;
        Object last;
        volatile boolean active = true;

        Registration(Query query, Object listener, boolean single, boolean child) {
            this.query = query;
            this.listener = listener;
            this.single = single;
            this.child = child;
        }
    }

    // ---- listeners

    public void addValueListener(Query query, ValueEventListener listener, boolean single) {
        Registration r = new Registration(query, listener, single, false);
        loop.execute(() -> {
            registrations.add(r);
            sync(r, new HashMap<>());
        });
    }

    public void addChildListener(Query query, ChildEventListener listener) {
        Registration r = new Registration(query, listener, false, true);
        loop.execute(() -> {
            registrations.add(r);
            sync(r, new HashMap<>());
        });
    }

    public void removeListener(Query query, ValueEventListener listener) {
        remove(query, listener, false);
    }

    public void removeListener(Query query, ChildEventListener listener) {
        remove(query, listener, true);
    }

    private void remove(Query query, Object listener, boolean child) {
        loop.execute(() -> registrations.removeIf(r -> {
            if (r.listener == listener && r.child == child && r.query.sameAs(query)) {
                r.active = false;
                return true;
            }
            return false;
        }));
    }

    /** Forgets every listener, as a client in a new process has none (the test host, for each new Application). */
    public void dropListeners() {
        loop.execute(() -> {
            registrations.forEach(r -> r.active = false);
            registrations.clear();
        });
    }

    public void goOnline() {
        online = true;
        loop.execute(() -> {
            Map<List<String>, Object> read = new HashMap<>();
            for (Registration r : new ArrayList<>(registrations)) {
                sync(r, read);
            }
        });
    }

    public void goOffline() {
        online = false;
        HttpURLConnection c = streamConnection;
        if (c != null) {
            // disconnect waits for a reader blocked on the stream, so it must not hold the caller
            new Thread(c::disconnect, "standin-disconnect").start();
        }
    }

    /** Brings one registration up to date, posting the events its listener has not seen. */
    private void sync(Registration r, Map<List<String>, Object> read) {
        if (!r.active || !online) {
            return;
        }
        Object node;
        try {
            node = read.containsKey(r.query.path()) ? read.get(r.query.path()) : fetch(r.query.path()).node;
            read.put(r.query.path(), node);
        } catch (IOException e) {
            cancel(r, new DatabaseError(StandIn.baseUrl() == null ? DatabaseError.DISCONNECTED : DatabaseError.NETWORK_ERROR,
                    e.getMessage()));
            return;
        }
        ensureStream();
        Object result = r.query.evaluate(node);
        DatabaseReference ref = r.query.getRef();
        if (!r.child) {
            if (!r.synced || !Objects.equals(result, r.last)) {
                DataSnapshot snapshot = new DataSnapshot(ref, result);
                ValueEventListener l = (ValueEventListener) r.listener;
                post(r, () -> l.onDataChange(snapshot));
            }
            if (r.single) {
                r.active = false;
                registrations.remove(r);
            }
        } else {
            childEvents(r, ref, r.synced ? r.last : null, result);
        }
        r.synced = true;
        r.last = result;
    }

    @SuppressWarnings("unchecked")
    private void childEvents(Registration r, DatabaseReference ref, Object before, Object after) {
        ChildEventListener l = (ChildEventListener) r.listener;
        Map<String, Object> old = before instanceof Map ? (Map<String, Object>) before : new LinkedHashMap<>();
        Map<String, Object> now = after instanceof Map ? (Map<String, Object>) after : new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                post(r, () -> l.onChildRemoved(s));
            }
        }
        List<String> oldOrder = new ArrayList<>();
        for (String k : old.keySet()) {
            if (now.containsKey(k)) {
                oldOrder.add(k);
            }
        }
        List<String> newOrder = new ArrayList<>();
        for (String k : now.keySet()) {
            if (old.containsKey(k)) {
                newOrder.add(k);
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            String key = e.getKey();
            DataSnapshot s = new DataSnapshot(ref.child(key), e.getValue());
            String prev = previous;
            if (!old.containsKey(key)) {
                post(r, () -> l.onChildAdded(s, prev));
            } else {
                if (!Objects.equals(old.get(key), e.getValue())) {
                    post(r, () -> l.onChildChanged(s, prev));
                }
                int i = newOrder.indexOf(key);
                int j = oldOrder.indexOf(key);
                String prevNew = i > 0 ? newOrder.get(i - 1) : null;
                String prevOld = j > 0 ? oldOrder.get(j - 1) : null;
                if (!Objects.equals(prevNew, prevOld)) {
                    post(r, () -> l.onChildMoved(s, prev));
                }
            }
            previous = key;
        }
    }

    private void cancel(Registration r, DatabaseError error) {
        r.active = false;
        registrations.remove(r);
        Object listener = r.listener;
        boolean child = r.child;
        post(null, () -> {
            if (!child) {
                ((ValueEventListener) listener).onCancelled(error);
            } else {
                ((ChildEventListener) listener).onCancelled(error);
            }
        });
    }

    /** Runs a listener call on the main thread unless the registration was removed meanwhile. */
    private static void post(Registration r, Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r == null || r.active || r.single) {
                call.run();
            }
        });
    }

    // ---- writes

    public void setValue(DatabaseReference ref, Object value, DatabaseReference.CompletionListener listener) {
        Object node = Tree.normalize(value);
        loop.execute(() -> {
            DatabaseError error = null;
            try {
                put(ref.path(), node, null);
            } catch (IOException e) {
                error = new DatabaseError(DatabaseError.DISCONNECTED, e.getMessage());
            }
            DatabaseError result = error;
            if (listener != null) {
                post(null, () -> listener.onComplete(result, ref));
            }
        });
    }

    public void runTransaction(DatabaseReference ref, Transaction.Handler handler) {
        loop.execute(() -> {
            try {
                for (int attempt = 0; attempt < MAX_TRANSACTION_RETRIES; attempt++) {
                    Read current = fetch(ref.path());
                    MutableData data = new MutableData(current.node);
                    Transaction.Result result;
                    try {
                        result = handler.doTransaction(data);
                    } catch (RuntimeException e) {
                        DatabaseError error = new DatabaseError(DatabaseError.USER_CODE_EXCEPTION,
                                "User code called from the Firebase Database runloop threw an exception: " + e);
                        post(null, () -> handler.onComplete(error, false, null));
                        return;
                    }
                    if (!result.isSuccess()) {
                        DataSnapshot snapshot = new DataSnapshot(ref, current.node);
                        post(null, () -> handler.onComplete(null, false, snapshot));
                        return;
                    }
                    Object written = result.getData().node();
                    if (put(ref.path(), written, current.etag)) {
                        DataSnapshot snapshot = new DataSnapshot(ref, written);
                        post(null, () -> handler.onComplete(null, true, snapshot));
                        return;
                    }
                }
                DatabaseError error = new DatabaseError(-1, "The transaction was overridden by a subsequent set");
                post(null, () -> handler.onComplete(error, false, null));
            } catch (IOException e) {
                DatabaseError error = new DatabaseError(DatabaseError.DISCONNECTED, e.getMessage());
                post(null, () -> handler.onComplete(error, false, null));
            }
        });
    }

    // ---- HTTP to the stand-in server

    private static final class Read {
        final Object node;
        final String etag;

        Read(Object node, String etag) {
            this.node = node;
            this.etag = etag;
        }
    }

    private String address(List<String> path) throws IOException {
        if (!online) {
            throw new IOException("offline (goOffline)");
        }
        String address = StandIn.redirect(url + Tree.join(path) + ".json");
        if (StandIn.baseUrl() == null) {
            throw new IOException("offline: no stand-in server (" + StandIn.PROPERTY + " is unset)");
        }
        return address;
    }

    private Read fetch(List<String> path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(address(path)).openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            int code = c.getResponseCode();
            String body = read(code < 400 ? c.getInputStream() : c.getErrorStream());
            if (code != 200) {
                throw new IOException("stand-in database answered " + code + ": " + body);
            }
            return new Read(Tree.parse(body), c.getHeaderField("ETag"));
        } finally {
            c.disconnect();
        }
    }

    /** PUT; false when {@code etag} is given and the node changed since it was read. */
    private boolean put(List<String> path, Object node, String etag) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(address(path)).openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (etag != null) {
                c.setRequestProperty("If-Match", etag);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(Tree.toJson(node).getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            String body = read(code < 400 ? c.getInputStream() : c.getErrorStream());
            if (code == 412) {
                return false;
            }
            if (code != 200) {
                throw new IOException("stand-in database answered " + code + ": " + body);
            }
            return true;
        } finally {
            c.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream s = in) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the server's event stream once; each changed path re-syncs the listens it touches. */
    private synchronized void ensureStream() {
        if (streamThread != null && streamThread.isAlive()) {
            return;
        }
        String address = StandIn.redirect(url + "/.events");
        streamThread = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
                streamConnection = c;
                c.setRequestProperty("Accept", "text/event-stream");
                c.setConnectTimeout(5000);
                c.setReadTimeout(0);
                try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
                    String event = null;
                    String line;
                    while (online && (line = in.readLine()) != null) {
                        if (line.startsWith("event: ")) {
                            event = line.substring("event: ".length());
                            if ("ready".equals(event)) {
                                // writes made before the stream opened
                                loop.execute(() -> changed(new ArrayList<>()));
                            }
                        } else if (line.startsWith("data: ") && "put".equals(event)) {
                            Object data = Tree.toPlain(Tree.parse(line.substring("data: ".length())));
                            String changed = String.valueOf(((Map<?, ?>) data).get("path"));
                            loop.execute(() -> changed(Tree.segments(changed)));
                        }
                    }
                } finally {
                    c.disconnect();
                    streamConnection = null;
                }
            } catch (IOException e) {
                // the stream ends; the next sync opens it again
            }
        }, "firebase stand-in events " + host);
        streamThread.setDaemon(true);
        streamThread.start();
    }

    private void changed(List<String> path) {
        Map<List<String>, Object> read = new HashMap<>();
        for (Registration r : new ArrayList<>(registrations)) {
            if (overlaps(path, r.query.path())) {
                sync(r, read);
            }
        }
    }

    private static boolean overlaps(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }
}

/*
 * fetchAndActivate runs on a daemon thread: it reuses the last fetched map while that is younger
 * than the minimum interval, or else POSTs to the redirected fetch URL and turns the reply's
 * entries into strings, then makes the map the active one that getAll reads.
 */
package com.google.firebase.remoteconfig;

import com.dalnolin.standin.StandIn;
import com.dalnolin.standin.firebase.StandInTask;
import com.dalnolin.standin.firebase.Tree;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any
 * registry): {@link #fetchAndActivate} asks the local stand-in server
 * ({@code com.dalnolin.standin.firebase.FirebaseStandIn}) for the values, through
 * {@code StandIn.redirect}, and makes them the active ones. With the setting {@code standin.url}
 * unset nothing is contacted and the fetch fails as offline. The Task it returns is
 * {@link StandInTask}, standing in for the Play services Task.
 */
public class FirebaseRemoteConfig {
    static final String FETCH_URL = "https://firebaseremoteconfig.googleapis.com/v1/projects/app/namespaces/firebase:fetch";

    private static FirebaseRemoteConfig instance;

    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /**
     * Fetched and active values live only in memory and are lost with the process, where the
     * library keeps them on disk.
     */
    private volatile Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long fetchedAt;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public StandInTask<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        StandInTask<Void> task = new StandInTask<>();
        task.setResult(null);
        return task;
    }

    /** Fetches unless the last fetch is younger than the minimum interval, then activates; true when values changed. */
    public StandInTask<Boolean> fetchAndActivate() {
        StandInTask<Boolean> task = new StandInTask<>();
        Thread t = new Thread(() -> {
            try {
                Map<String, String> values;
                synchronized (this) {
                    long age = System.currentTimeMillis() - fetchedAt;
                    values = fetched != null && age < settings.getMinimumFetchIntervalInSeconds() * 1000 ? fetched : null;
                }
                if (values == null) {
                    values = fetch();
                    synchronized (this) {
                        fetched = values;
                        fetchedAt = System.currentTimeMillis();
                    }
                }
                boolean changed = !values.equals(active);
                active = values;
                task.setResult(changed);
            } catch (IOException | RuntimeException e) {
                task.setException(e);
            }
        }, "remote config stand-in fetch");
        t.setDaemon(true);
        t.start();
        return task;
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> fetch() throws IOException {
        if (StandIn.baseUrl() == null) {
            throw new IOException("offline: no stand-in server (" + StandIn.PROPERTY + " is unset)");
        }
        int timeout = (int) Math.min(Integer.MAX_VALUE, settings.getFetchTimeoutInSeconds() * 1000);
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.redirect(FETCH_URL)).openConnection();
        try {
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            if (code != 200) {
                throw new IOException("Remote Config stand-in answered " + code);
            }
            String body;
            try (InputStream in = c.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Map<String, Object> answer = (Map<String, Object>) Tree.toPlain(Tree.parse(body));
            Map<String, String> values = new HashMap<>();
            Object entries = answer == null ? null : answer.get("entries");
            if (entries instanceof Map) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) entries).entrySet()) {
                    values.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            return values;
        } finally {
            c.disconnect();
        }
    }

    /** The active values by key. */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        // This stub has no defaults, so only fetched keys appear, and each value offers only
        // asString, unlike the library's typed conversions.
        Map<String, FirebaseRemoteConfigValue> out = new HashMap<>();
        for (Map.Entry<String, String> e : active.entrySet()) {
            String value = e.getValue();
            out.put(e.getKey(), () -> value);
        }
        return out;
    }
}

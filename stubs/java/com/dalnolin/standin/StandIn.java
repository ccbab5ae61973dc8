package com.dalnolin.standin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's outside servers (REST backend, video API, Firebase databases and Remote
 * Config, the player's config server): they all answer from {@link StandInServer} on 127.0.0.1.
 *
 * <p>The one setting: the system property {@code standin.url} (for example
 * {@code http://127.0.0.1:8765}), read here only. When it is set, {@link #redirect} turns each URL
 * the code names into a URL on the stand-in server; the URLs in the code stay as written.
 */
public final class StandIn {
    public static final String PROPERTY = "standin.url";

    private StandIn() {
    }

    /** The stand-in server's base URL, or null when runs use the real hosts. */
    public static String baseUrl() {
        return System.getProperty(PROPERTY);
    }

    /**
     * {@code https://server.example/users/1?x=2} becomes {@code <base>/server.example/users/1?x=2}:
     * the first path segment names the host the code asked for. Unchanged when the setting is unset.
     */
    public static String redirect(String url) {
        String base = baseUrl();
        if (base == null || url == null || url.startsWith(base)) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        return base + "/" + url.substring(scheme + 3);
    }

    /** A data file of the stand-ins (stubs/data, on the class path under standin/). */
    public static String data(String name) {
        try (InputStream in = StandIn.class.getResourceAsStream("/standin/" + name)) {
            if (in == null) {
                throw new IllegalArgumentException("no stand-in data file " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

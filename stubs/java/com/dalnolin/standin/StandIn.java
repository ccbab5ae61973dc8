package com.dalnolin.standin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's outside servers (REST backend, video API, Firebase databases and Remote
 * Config): they all answer from {@link StandInServer} on 127.0.0.1; the player's config server
 * answers over HTTPS from {@link PlayerConfigStandIn}.
 *
 * <p>The one setting: the system property {@code standin.url} (for example
 * {@code http://127.0.0.1:8765}), read here only. When it is set, {@link #redirect} turns each URL
 * the code names into a URL on the stand-in server; the URLs in the code stay as written.
 */
public final class StandIn {
    public static final String PROPERTY = "standin.url";
    /** Hosts answered by a stand-in server of their own (for example over HTTPS): host → its base URL. */
    private static final Map<String, String> OWN_SERVERS = new ConcurrentHashMap<>();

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
        if (base == null || url == null || url.startsWith(base)
                || OWN_SERVERS.values().stream().anyMatch(url::startsWith)) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        String rest = url.substring(scheme + 3);
        String host = rest.split("[/?]", 2)[0];
        return OWN_SERVERS.getOrDefault(host, base) + "/" + rest;
    }

    /** Requests for {@code host} go to the stand-in server at {@code ownBase} instead. */
    public static void serve(String host, String ownBase) {
        OWN_SERVERS.put(host, ownBase);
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

/*
 * Starts one HTTPS server for the whole process on a free loopback port, with its key taken from
 * the embedded PKCS12 store, and registers that address for HOST through StandIn.serve. Its
 * handler path begins with HOST. trustingContext loads the same store as trust material, so a
 * client built on it accepts this server's certificate.
 */
package com.dalnolin.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the video player's configuration server (live.player-config.example), which the
 * player reaches over HTTPS only: a small HTTPS server on 127.0.0.1 with a self-signed certificate
 * for 127.0.0.1 (below), to which {@link StandIn#redirect} sends that host. The answer to
 * {@code GET /live/liveSdkConfig.php?p=android&s=<placement>} is the placement's configuration in
 * stubs/data/player-config.json; an unknown placement gets an empty configuration. A host that
 * should reach it trusts {@link #trustingContext()}.
 */
public final class PlayerConfigStandIn {
    public static final String HOST = "live.player-config.example";
    private static final String PASSWORD = "standin";
    /** PKCS12 key store: an EC key and its certificate for 127.0.0.1, valid for a century. */
    private static final String KEY_STORE =
            "MIIEEgIBAzCCA7wGCSqGSIb3DQEHAaCCA60EggOpMIIDpTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3"
            + "DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBQBAr9N3oFC6gXrfu2pA0GJj+q+OwICJxACASAw"
            + "DAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEECzuz7uHyaGyEA0xLF5Ll68EUE2dSezCQTfRR5XCJ5twu5lYE/x45EbFTmPF"
            + "gfyGZK77WzTOsCcVW9cUDb3wF2zgZoPe82IEw1IP7HuclPlsMTfpI4brFxALXlAS17QtbGzuMUIwHQYJKoZIhvcNAQkUMRAe"
            + "DgBzAHQAYQBuAGQAaQBuMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTc0OTUzNTEzNjIwggJxBgkqhkiG9w0BBwagggJiMIIC"
            + "XgIBADCCAlcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUdS60bYNV3vTYtNVimTmWn+hiXDoC"
            + "AicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBCn+WRiMcAk1Y+99rt3cnwZgIIB4PpxtXmxRuaRonZAUHc+0et+"
            + "oh4NOILhohc5Oxx/0qBBYgy38USEFBr5QtgyKmI+N4FQhJQzrDUOA+cC5b3w8lmRdvnE/fzo8sxxVZwy8GTCmNe8BG+xtaPH"
            + "7tXzkwu6bnsXXvp+pmONayg8M+1VUOZWNdkAbg7EhEuck6JBhKKl4ZvFQXc8zuxLcyROCwkqhlfI9GRGz/WZ5L8khirJGEoS"
            + "GdhSb7ahJNe3vC8B57goteS3rPiyj9XPqK/f21SphwjbqR5mYWgOqHxUVBJQhrZ8xiOdvdmgQzNCbrDjMk86gGwtHDWhrSVq"
            + "l21Z8ofhAn6Icxex7PWRY6361LCj8RtjrJd+WFq9o5R8R38pJFTBdR/7XoD2EIN/1yYRhqqrv/wDvrdYXTRjPC3XPUGQRUzK"
            + "IFSkvMPrrXkUOeb++iSKYH5G77+C5octxU27RIbEmO0Z/Cdr64Zp5/dFCZGrXucirwkTnsdQMy0ctBcI0H44v+QC5BrvKlew"
            + "R7qN5otdKRSD5WGbJykGvV8dWp8ueDrFwhLeG9UxMFDqfzAqvrjFVh3hriH06D22RsCH7u8K89fx57OhVjOYAA/qWmh2jtaR"
            + "mIzyEAQYJUPXL5RxWYcr7Xd0kqnOxCUbhG31MhomCzBNMDEwDQYJYIZIAWUDBAIBBQAEIO7mDcp2Q+ZGkSGIzRWDz3S53AkF"
            + "z8I4Wxmzy8alewxWBBQAdlTUJjh7TnyaMMSXDojcnWJkOQICJxA=";

    private static HttpsServer server;

    private PlayerConfigStandIn() {
    }

    /** Starts the server once and sends the configuration host to it. */
    public static synchronized void install() {
        if (server == null) {
            try {
                server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(keyStore(), PASSWORD.toCharArray());
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(keys.getKeyManagers(), null, null);
                server.setHttpsConfigurator(new HttpsConfigurator(context));
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/" + HOST + "/live/liveSdkConfig.php", exchange -> {
                String placement = param(exchange.getRequestURI().getRawQuery(), "s");
                // The data file is read and parsed again on every request.
                JsonNode config = new ObjectMapper().readTree(StandIn.data("player-config.json")).path(placement);
                StandInServer.send(exchange, 200, config.isObject() ? config.toString() : "{}");
            });
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "player-config stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        // This runs on each call, even when the server already exists, so a repeated install
        // registers the same address again.
        StandIn.serve(HOST, "https://127.0.0.1:" + server.getAddress().getPort());
    }

    /** A TLS context that trusts this stand-in's certificate. */
    public static SSLContext trustingContext() {
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keyStore());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
            return context;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyStore keyStore() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), PASSWORD.toCharArray());
        return store;
    }

    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}

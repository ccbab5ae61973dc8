package com.dalnolin.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's outside servers: one small HTTP server on 127.0.0.1. A request's first
 * path segment names the host the app asked for (see {@link StandIn#redirect}); each stand-in
 * registers a handler for its hosts with {@link #route}.
 */
public final class StandInServer {
    private static final Map<String, HttpHandler> HOSTS = new ConcurrentHashMap<>();
    private static HttpServer server;

    private StandInServer() {
    }

    /** Starts the server once (port 0: any free port) and points the setting at it. */
    public static synchronized String start(int port) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StandInServer::dispatch);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            System.setProperty(StandIn.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        }
        return StandIn.baseUrl();
    }

    public static String start() {
        return start(0);
    }

    /** Requests for {@code host} (the first path segment) go to {@code handler}. */
    public static void route(String host, HttpHandler handler) {
        HOSTS.put(host, handler);
    }

    /** The request path less its first segment, the host: {@code /server.example/users/1} gives {@code /users/1}. */
    public static String path(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        int slash = path.indexOf('/', 1);
        return slash < 0 ? "/" : path.substring(slash);
    }

    public static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int slash = path.indexOf('/', 1);
        String host = slash < 0 ? path.substring(1) : path.substring(1, slash);
        HttpHandler handler = HOSTS.get(host);
        if (handler == null) {
            send(exchange, 404, "{\"error\":\"no stand-in for " + host + "\"}");
            return;
        }
        try {
            handler.handle(exchange);
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e + "\"}");
        }
    }
}

package com.dalnolin.standin.rest;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's REST backend: reads one request's query, JSON body or
 * multipart form.
 */
final class Requests {
    static final ObjectMapper JSON = new ObjectMapper();

    final String method;
    /** The path less the host segment, split on "/" with raw (still encoded) segments. */
    final String[] segments;
    final Map<String, List<String>> query = new HashMap<>();
    final byte[] body;
    final String contentType;

    Requests(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        String raw = exchange.getRequestURI().getRawPath();
        int slash = raw.indexOf('/', 1);
        String path = slash < 0 ? "" : raw.substring(slash + 1);
        segments = path.isEmpty() ? new String[0] : path.split("/");
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        body = exchange.getRequestBody().readAllBytes();
        contentType = exchange.getRequestHeaders().getFirst("Content-Type");
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A path segment, decoded; a "+" in a path is itself, not a space. */
    String segment(int i) {
        return i < segments.length ? decode(segments[i].replace("+", "%2B")) : null;
    }

    String param(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> params(String name) {
        List<String> values = query.get(name);
        return values == null ? new ArrayList<>() : values;
    }

    long longParam(String name, long fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : Long.parseLong(v);
    }

    int intParam(String name, int fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    ObjectNode json() throws IOException {
        if (body.length == 0) {
            return JSON.createObjectNode();
        }
        JsonNode node = JSON.readTree(body);
        return node instanceof ObjectNode ? (ObjectNode) node : JSON.createObjectNode();
    }

    /** One multipart/form-data part: its text, or for a file its name and bytes. */
    static final class Part {
        String fileName;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body, by name. */
    Map<String, Part> multipart() {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            int dataStart = headersEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            part.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = attribute(headers, "name");
            part.fileName = attribute(headers, "filename");
            if (name != null) {
                parts.put(name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int i = headers.indexOf(key);
        if (i < 0) {
            key = ";" + name + "=\"";
            i = headers.indexOf(key);
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length();
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        if (from < 0) {
            return -1;
        }
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

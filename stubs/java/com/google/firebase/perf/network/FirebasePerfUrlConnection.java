/*
 * instrument returns unchanged anything that is not an HttpURLConnection, and any connection whose
 * URL redirect leaves as it is. Otherwise it opens a connection to the target and returns it bare
 * for http, or wrapped in Local for https, so the caller keeps its HttpsURLConnection type.
 */
package com.google.firebase.perf.network;

import com.dalnolin.standin.StandIn;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Stand-in for Firebase Performance's URL-connection hook (firebase-perf, not served by any
 * registry): measures nothing. With the setting {@code standin.url} set, a connection to an
 * https URL is replaced by one to the local stand-in server ({@code StandIn.redirect}); it stays
 * an {@link HttpsURLConnection} to its caller, carried over plain HTTP to 127.0.0.1.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        if (!(connection instanceof HttpURLConnection)) {
            return connection;
        }
        HttpURLConnection original = (HttpURLConnection) connection;
        String url = original.getURL().toString();
        String target = StandIn.redirect(url);
        if (target.equals(url)) {
            return connection;
        }
        HttpURLConnection local = (HttpURLConnection) new URL(target).openConnection();
        if (original instanceof HttpsURLConnection) {
            return new Local(original.getURL(), local);
        }
        return local;
    }

    /** An https connection as its caller sees it, carried by a plain connection to the stand-in. */
    private static final class Local extends HttpsURLConnection {
        private final HttpURLConnection d;

        Local(URL url, HttpURLConnection delegate) {
            super(url);
            this.d = delegate;
        }

        /**
         * With no TLS session behind it, Local gives a null cipher suite and no certificates,
         * where a real https connection reports the negotiated suite and the server's chain.
         */
        @Override public String getCipherSuite() { return null; }
        @Override public Certificate[] getLocalCertificates() { return null; }
        @Override public Certificate[] getServerCertificates() { return new Certificate[0]; }
        @Override public void connect() throws IOException { d.connect(); }
        @Override public void disconnect() { d.disconnect(); }
        @Override public boolean usingProxy() { return false; }
        @Override public void setRequestMethod(String method) throws ProtocolException { d.setRequestMethod(method); }
        @Override public String getRequestMethod() { return d.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { d.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { d.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return d.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return d.getRequestProperties(); }
        @Override public void setConnectTimeout(int timeout) { d.setConnectTimeout(timeout); }
        @Override public int getConnectTimeout() { return d.getConnectTimeout(); }
        @Override public void setReadTimeout(int timeout) { d.setReadTimeout(timeout); }
        @Override public int getReadTimeout() { return d.getReadTimeout(); }
        @Override public void setDoOutput(boolean doOutput) { d.setDoOutput(doOutput); }
        @Override public boolean getDoOutput() { return d.getDoOutput(); }
        @Override public void setDoInput(boolean doInput) { d.setDoInput(doInput); }
        @Override public boolean getDoInput() { return d.getDoInput(); }
        @Override public void setUseCaches(boolean useCaches) { d.setUseCaches(useCaches); }
        @Override public void setInstanceFollowRedirects(boolean follow) { d.setInstanceFollowRedirects(follow); }
        @Override public void setChunkedStreamingMode(int chunk) { d.setChunkedStreamingMode(chunk); }
        @Override public void setFixedLengthStreamingMode(int length) { d.setFixedLengthStreamingMode(length); }
        @Override public OutputStream getOutputStream() throws IOException { return d.getOutputStream(); }
        @Override public InputStream getInputStream() throws IOException { return d.getInputStream(); }
        @Override public InputStream getErrorStream() { return d.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return d.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return d.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return d.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return d.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return d.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return d.getHeaderFields(); }
        @Override public String getContentType() { return d.getContentType(); }
        @Override public int getContentLength() { return d.getContentLength(); }
        @Override public String getContentEncoding() { return d.getContentEncoding(); }
    }
}

/*
 * Lazily builds and caches one OkHttpClient and one Rest implementation, and computes the SHA-256
 * hashes that callers pass to Rest. getRest builds on getClient, so every Rest call goes through
 * that client's URL-rewriting interceptor. Both methods lock the class, so concurrent first calls
 * still build a single instance.
 */
package com.dalnolin.rest;

import com.dalnolin.standin.StandIn;
import com.dalnolin.system.Flavor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import rx.schedulers.Schedulers;

/**
 * The REST client on FlavorConfig.serverUrl, built once on first use.
 */
public final class RestProvider {

    private static OkHttpClient client;
    private static Rest rest;

    private RestProvider() {
    }

    public static synchronized Rest getRest() {
        if (rest == null) {
            // The server URL is read only here, on the first call; Retrofit rejects a base URL not
            // ending in "/". Calls subscribe on the io scheduler, and Jackson maps the bodies.
            rest = new Retrofit.Builder()
                    .client(getClient())
                    .baseUrl(Flavor.getFlavorConfig().getServerUrl())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(JacksonConverterFactory.create())
                    .build()
                    .create(Rest.class);
        }
        return rest;
    }

    /**
     * Sends each request to StandIn.redirect of its URL, which is the URL itself unless the
     * stand-in setting is on.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String url = request.url().toString();
                        String target = StandIn.redirect(url);
                        // The request is rebuilt only when the URL changes; otherwise the original
                        // goes on untouched.
                        if (!target.equals(url)) {
                            request = request.newBuilder().url(target).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }

    /**
     * SHA-256 of the value, in lower-case hex; the server checks it against the value it signs.
     */
    public static String createHash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and prints a negative byte unsigned: 10 gives
                // "0a" and -1 gives "ff", so 32 bytes give 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is reported as an illegal state
            // rather than a checked failure.
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for Twitter Kit core (com.twitter.sdk.android.core): TwitterApiClient, Retrofit services
// over the Twitter API. Each request URL goes through StandIn.redirect, so with the stand-in
// setting on it reaches the stand-in server, where this class answers for the API host: a retweet
// and a follow succeed; any other path is not found. Callbacks run on the main thread.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.dalnolin.standin.StandIn;
import com.dalnolin.standin.StandInServer;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.twitter.sdk.android.core.services.StatusesService;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class TwitterApiClient {
    static final String API_HOST = "api.twitter.com";
    private static final Pattern RETWEET = Pattern.compile("/1\\.1/statuses/retweet/(\\d+)\\.json");

    static {
        StandInServer.route(API_HOST, TwitterApiClient::answer);
    }

    private final TwitterSession session;
    private final Retrofit retrofit;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    return chain.proceed(request.newBuilder().url(StandIn.redirect(request.url().toString())).build());
                })
                .build();
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl("https://" + API_HOST + "/")
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(JacksonConverterFactory.create(
                        new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
                .build();
    }

    protected <T> T getService(Class<T> cls) {
        return retrofit.create(cls);
    }

    public StatusesService getStatusesService() {
        return getService(StatusesService.class);
    }

    /** The stand-in server's answers for the Twitter API host. */
    private static void answer(HttpExchange exchange) throws IOException {
        String path = StandInServer.path(exchange);
        Matcher retweet = RETWEET.matcher(path);
        if ("POST".equals(exchange.getRequestMethod()) && retweet.matches()) {
            StandInServer.send(exchange, 200, "{\"id\":" + retweet.group(1) + ",\"retweeted\":true}");
        } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/1.1/friendships/create.json")) {
            String screenName = "";
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("screen_name=")) {
                        screenName = URLDecoder.decode(pair.substring("screen_name=".length()), StandardCharsets.UTF_8);
                    }
                }
            }
            StandInServer.send(exchange, 200, "{\"screen_name\":\"" + screenName.replace("\"", "") + "\",\"following\":true}");
        } else {
            StandInServer.send(exchange, 404, "{\"errors\":[{\"message\":\"Sorry, that page does not exist\"}]}");
        }
    }
}

package com.google.firebase.perf.network;

import com.dalnolin.standin.StandIn;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/**
 * Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served by any
 * registry): runs the call as given, measuring nothing. The request's URL goes through
 * {@code StandIn.redirect}, so with the setting {@code standin.url} set it reaches the local
 * stand-in server (the same client, with its interceptors and timeouts).
 */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return redirected(call).execute();
    }

    public static void enqueue(Call call, Callback callback) {
        redirected(call).enqueue(callback);
    }

    private static Call redirected(Call call) {
        Request request = call.request();
        String url = request.url().toString();
        String target = StandIn.redirect(url);
        if (target.equals(url)) {
            return call;
        }
        OkHttpClient client = call instanceof RealCall ? ((RealCall) call).getClient() : new OkHttpClient();
        return client.newCall(request.newBuilder().url(target).build());
    }
}

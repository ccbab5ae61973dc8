/*
 * Connectivity checks. isNetworkConnected reports whether an active network is connected.
 * checkOnlineAsync and isOnline go further and send a GET to a public site through OkHttp, wrapped
 * by Firebase Performance, and only a successful HTTP response counts as online. checkOnlineAsync
 * tries the cheap local test first and reports false right away when it fails.
 * checkWifiOnAndConnected looks at the Wi-Fi network alone.
 */
package com.dalnolin.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetUtil {

    public static boolean isNetworkConnected(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            return false;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * When there is no local network the callback runs at once on the caller's thread. Otherwise
     * it runs later on an OkHttp background thread.
     */
    public static void checkOnlineAsync(@NonNull Context context, @NonNull OnChecked onChecked) {
        if (!isNetworkConnected(context)) {
            onChecked.onOnlineChecked(false);
            return;
        }

        Call call = createCall();
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onChecked.onOnlineChecked(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed in finally so its connection is released even if the
                // callback throws.
                try {
                    onChecked.onOnlineChecked(response.isSuccessful());
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Blocking variant, so it must run off the main thread, where Android rejects network calls.
     * Any IOException, including a timeout, reports false.
     */
    public static boolean isOnline() {
        Response response = null;

        try {
            Call call = createCall();
            response = FirebasePerfOkHttpClient.execute(call);

            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        } finally {
            // response stays null when execute threw before returning.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Each call builds a new client with one-second write, connect and read timeouts, so a stalled
     * network is reported as offline quickly.
     */
    private static Call createCall() {
        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(1, TimeUnit.SECONDS)
                .connectTimeout(1, TimeUnit.SECONDS)
                .readTimeout(1, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url("http://www.google.com")
                .build();

        return client.newCall(request);
    }

    public static boolean checkWifiOnAndConnected(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports whether the Wi-Fi network is connected, whichever network is currently active.
        NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo != null && wifiInfo.isConnected();
    }

    /**
     * Receives true only when the probe request completed with a successful HTTP status.
     */
    public interface OnChecked {
        void onOnlineChecked(boolean checked);
    }
}

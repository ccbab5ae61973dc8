// Stand-in for the AppsFlyer SDK (com.appsflyer): AppsFlyerLib, install attribution. Analytics:
// nothing is kept or sent. start() reports this install as organic to the conversion listener, on
// the main thread.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;

    AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.listener = conversionListener;
        return this;
    }

    public void start(Context context) {
        AppsFlyerConversionListener l = listener;
        if (l == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        new Handler(Looper.getMainLooper()).post(() -> l.onConversionDataSuccess(data));
    }
}

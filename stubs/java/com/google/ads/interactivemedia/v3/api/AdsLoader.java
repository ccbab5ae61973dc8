// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): AdsLoader. A request with an
// ad tag gives, on the main thread, a manager for one placeholder ad; no tag gives an ad error.
// The tag is never fetched.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsLoader {
    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    private final Context context;
    private final ImaSdkSettings settings;
    private final AdDisplayContainer container;
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    AdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        this.context = context;
        this.settings = settings;
        this.container = container;
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    /**
     * Contacts no server, so any non-blank tag yields a manager, while the SDK would fetch and
     * parse the tag and could report load errors.
     */
    public void requestAds(AdsRequest request) {
        main.post(() -> {
            String tag = request.getAdTagUrl();
            if (tag == null || tag.trim().isEmpty()) {
                AdErrorEvent event = new AdErrorEvent(new AdError("No ad tag URL"));
                for (AdErrorEvent.AdErrorListener listener : errorListeners) {
                    listener.onAdError(event);
                }
                return;
            }
            AdsManagerLoadedEvent event = new AdsManagerLoadedEvent(new AdsManager(context, settings, container));
            for (AdsLoadedListener listener : loadedListeners) {
                listener.onAdsManagerLoaded(event);
            }
        });
    }

    public void release() {
        errorListeners.clear();
        loadedListeners.clear();
    }
}

// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): AdsManager for one placeholder
// ad. init() sends LOADED; start() shows a plain "Ad" view over the display container and sends
// STARTED, then after AD_MILLIS removes it and sends COMPLETED and ALL_ADS_COMPLETED; pause() and
// resume() hold and go on with that time. All view work and events run on the main thread.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsManager {
    /** How long the placeholder ad "plays". */
    static final long AD_MILLIS = 5000L;

    private final Context context;
    private final ImaSdkSettings settings;
    private final AdDisplayContainer container;
    private final Ad ad = new Ad(true, false);
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<AdEvent.AdEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable complete = this::complete;

    private TextView placeholder;
    private boolean started;
    private boolean paused;
    private boolean done;
    private long remaining = AD_MILLIS;
    private long resumedAt;

    AdsManager(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        this.context = context;
        this.settings = settings;
        this.container = container;
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    public void init() {
        main.post(() -> {
            send(AdEvent.AdEventType.LOADED);
            if (settings != null && settings.getAutoPlayAdBreaks()) {
                start();
            }
        });
    }

    /**
     * Shows a grey "Ad" label and plays no media, while the SDK plays the ad through the video ad
     * player.
     */
    public void start() {
        main.post(() -> {
            if (started || done) {
                return;
            }
            started = true;
            ViewGroup group = container == null ? null : container.getAdContainer();
            if (group != null) {
                placeholder = new TextView(context);
                placeholder.setText("Ad");
                placeholder.setTextColor(Color.WHITE);
                placeholder.setBackgroundColor(Color.DKGRAY);
                placeholder.setGravity(Gravity.CENTER);
                group.addView(placeholder, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Sends no CONTENT_PAUSE_REQUESTED before STARTED and no CONTENT_RESUME_REQUESTED
            // after completion, while the SDK sends both around a linear ad so the app can pause
            // and resume its content.
            send(AdEvent.AdEventType.STARTED);
            resumedAt = SystemClock.uptimeMillis();
            main.postDelayed(complete, remaining);
        });
    }

    public void pause() {
        main.post(() -> {
            if (!started || paused || done) {
                return;
            }
            paused = true;
            main.removeCallbacks(complete);
            remaining = Math.max(0L, remaining - (SystemClock.uptimeMillis() - resumedAt));
            send(AdEvent.AdEventType.PAUSED);
        });
    }

    public void resume() {
        main.post(() -> {
            if (!paused || done) {
                return;
            }
            paused = false;
            resumedAt = SystemClock.uptimeMillis();
            send(AdEvent.AdEventType.RESUMED);
            main.postDelayed(complete, remaining);
        });
    }

    public void destroy() {
        main.post(() -> {
            done = true;
            main.removeCallbacks(complete);
            removePlaceholder();
            errorListeners.clear();
            eventListeners.clear();
        });
    }

    private void complete() {
        if (done) {
            return;
        }
        done = true;
        removePlaceholder();
        // No quartile or AD_PROGRESS events come before this, unlike the SDK.
        send(AdEvent.AdEventType.COMPLETED);
        send(AdEvent.AdEventType.ALL_ADS_COMPLETED);
    }

    private void removePlaceholder() {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    private void send(AdEvent.AdEventType type) {
        AdEvent event = new AdEvent(type, ad);
        for (AdEvent.AdEventListener listener : eventListeners) {
            listener.onAdEvent(event);
        }
    }
}

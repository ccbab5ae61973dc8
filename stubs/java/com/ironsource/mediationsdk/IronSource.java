// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk): IronSource
// interstitials. No ad network is reached. After init, loadInterstitial makes a placeholder ad
// ready; showInterstitial shows it as a plain full-screen "Ad" dialog over the resumed activity,
// with a Close button, and sends opened / show succeeded, then closed when it is dismissed.
// Without init the load fails; with nothing ready or no resumed activity the show fails.
// Callbacks run on the main thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.lang.ref.WeakReference;

public final class IronSource {
    public enum AD_UNIT {
        INTERSTITIAL
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static WeakReference<Application> initializedFor = new WeakReference<>(null);
    private static boolean ready;
    private static InterstitialListener listener;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private IronSource() {
    }

    /**
     * appKey and adUnits are ignored, where the SDK needs the key to reach its servers; a repeat
     * call for the same Application returns at once.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        Application application = activity.getApplication();
        if (initializedFor.get() == application) {
            return;
        }
        initializedFor = new WeakReference<>(application);
        ready = false;
        resumed = new WeakReference<>(activity);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                resumed = new WeakReference<>(a);
            }

            @Override
            public void onActivityPaused(Activity a) {
                if (resumed.get() == a) {
                    resumed = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            InterstitialListener l = listener;
            if (initializedFor.get() == null) {
                if (l != null) {
                    l.onInterstitialAdLoadFailed(new IronSourceError(508, "Init failed: init was not called"));
                }
                return;
            }
            ready = true;
            if (l != null) {
                l.onInterstitialAdReady();
            }
        });
    }

    /**
     * placementName is ignored, unlike in the SDK, and no path in this stub ever sends
     * onInterstitialAdClicked.
     */
    public static void showInterstitial(String placementName) {
        MAIN.post(() -> {
            InterstitialListener l = listener;
            Activity activity = resumed.get();
            if (!ready || activity == null || activity.isFinishing()) {
                if (l != null) {
                    l.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
                }
                return;
            }
            ready = false;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout content = new FrameLayout(activity);
            content.setBackgroundColor(Color.DKGRAY);
            TextView text = new TextView(activity);
            text.setText("Ad");
            text.setTextColor(Color.WHITE);
            text.setTextSize(24f);
            content.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            Button close = new Button(activity);
            close.setText("Close");
            close.setOnClickListener(v -> dialog.dismiss());
            content.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            dialog.setContentView(content);
            dialog.setOnDismissListener(d -> {
                if (listener != null) {
                    listener.onInterstitialAdClosed();
                }
            });
            dialog.show();
            if (l != null) {
                l.onInterstitialAdOpened();
                l.onInterstitialAdShowSucceeded();
            }
        });
    }
}

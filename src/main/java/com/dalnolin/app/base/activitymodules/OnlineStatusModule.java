/*
 * Shows or hides an offline banner in the activity according to network connectivity. While the
 * activity is started, a ConnectivityManager callback pushes true on availability and false on
 * loss into a BehaviorSubject. The subscription drops repeats, waits one second for the value to
 * settle, then applies it on the main thread. showStatus acts only when the online flag changes,
 * growing or shrinking the banner's height and animating unless the activity is paused.
 * onContentChange must find the banner view, and onFinished ends the subscription.
 */
package com.dalnolin.app.base.activitymodules;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnolin.R;
import com.dalnolin.app.base.activitylifecycle.SimpleActivityLifecycleCallbacks;
import com.dalnolin.util.MeasureUtils;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class OnlineStatusModule extends SimpleActivityLifecycleCallbacks {

    private final BehaviorSubject<Boolean> connectionAvailable = BehaviorSubject.create();
    /**
     * Assumes online at start, so a first true changes nothing and only a loss reveals the banner.
     */
    private boolean online = true;
    /**
     * Asks for an internet-capable network on Wi-Fi or cellular; with several transport types, a
     * network on either one matches.
     */
    private final NetworkRequest networkRequest = new NetworkRequest.Builder()
             .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
             .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
             .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
             .build();
    ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            connectionAvailable.onNext(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            connectionAvailable.onNext(false);
        }
    };
    private View offline;
    /**
     * Built at construction, so the pipeline runs for the module's whole life. debounce emits a
     * value only after one second with no newer one, so a loss followed by a return within a
     * second ends as a single true, which showStatus ignores while online.
     */
    private final Subscription subscription = connectionAvailable.observeOn(Schedulers.io())
                                                            .distinctUntilChanged()
                                                            .debounce(1, TimeUnit.SECONDS)
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(b -> {
                                                                if (b == null) return;
                                                                showStatus(b);
                                                            });

    @Override
    public void onContentChange(AppCompatActivity activity) {
        offline = activity.findViewById(R.id.offline);
        if (offline == null) {
            // Throws when the layout lacks R.id.offline, since showStatus needs it; the progress
            // bar and text view are optional styling.
            throw new IllegalStateException("you must adding offline view");
        }
        ProgressBar progressBar = activity.findViewById(R.id.progress_bar);
        if (progressBar != null) { progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY); }
        TextView textView = activity.findViewById(R.id.offlineText);
        if (textView != null) { textView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL)); }
    }

    @Override
    public void onStopped(AppCompatActivity activity) {
        super.onStopped(activity);
        ConnectivityManager connectivityManager = getConnectivityManager(activity);
        // Unregisters the callback registered in onStarted, so no connectivity updates arrive
        // while the activity is stopped.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    public void onStarted(AppCompatActivity activity) {
        super.onStarted(activity);
        ConnectivityManager connectivityManager = getConnectivityManager(activity);
        connectivityManager.requestNetwork(networkRequest, networkCallback);
    }

    @Override
    public void onFinished(AppCompatActivity activity) {
        super.onFinished(activity);
        subscription.unsubscribe();
    }

    private void showStatus(boolean connected) {
        if (connected) {
            if (!online) {
                // isPaused picks the instant path: while the activity is paused, the height is set
                // directly instead of animated.
                hideSnack(isPaused());
                online = true;
            }
        } else {
            if (online) {
                showSnack(isPaused());
                online = false;
            }
        }
    }

    private void hideSnack(boolean immediate) {
        // A height above zero means the banner is showing; the check keeps an already hidden
        // banner from animating again.
        if (offline != null && offline.getLayoutParams().height > 0) {
            if (immediate) {
                offline.getLayoutParams().height = 0;
                offline.requestLayout();
            } else {
                // Animates from the current height down to zero over 400 ms, requesting layout on
                // each frame.
                final ValueAnimator valueAnimator = ValueAnimator.ofInt(offline.getLayoutParams().height, 0).setDuration(400);
                valueAnimator.addUpdateListener(animation -> {
                    offline.getLayoutParams().height = (int) animation.getAnimatedValue();
                    offline.requestLayout();
                });
                valueAnimator.start();
            }
        }
    }

    private void showSnack(boolean immediate) {
        if (offline != null && offline.getLayoutParams().height == 0) {
            if (immediate) {
                // The shown height is MeasureUtils.px(25), the same value the animation below ends
                // at.
                offline.getLayoutParams().height = MeasureUtils.px(25);
                offline.requestLayout();
            } else {
                final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, MeasureUtils.px(25)).setDuration(400);
                valueAnimator.addUpdateListener(animation -> {
                    offline.getLayoutParams().height = (int) animation.getAnimatedValue();
                    offline.requestLayout();
                });
                valueAnimator.start();
            }
        }
    }

    private ConnectivityManager getConnectivityManager(Context context) {
        return context.getSystemService(ConnectivityManager.class);
    }
}

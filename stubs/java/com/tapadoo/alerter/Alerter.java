// Stand-in for Tapadoo Alerter (com.tapadoo.alerter, not served): builds a banner (icon, title,
// text, background colour) and shows it at the top of the activity's window. It goes away after
// its duration, on a tap, or, when enabled, when swiped sideways.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public final class Alerter {

    @NonNull
    private final Activity activity;
    @NonNull
    private final Alert alert;

    private Alerter(@NonNull Activity activity) {
        this.activity = activity;
        this.alert = new Alert(activity);
    }

    public static Alerter create(@NonNull Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(@StringRes int titleId) {
        alert.setTitle(activity.getString(titleId));
        return this;
    }

    public Alerter setTitle(CharSequence title) {
        alert.setTitle(title);
        return this;
    }

    public Alerter setText(@StringRes int textId) {
        alert.setText(activity.getString(textId));
        return this;
    }

    public Alerter setText(CharSequence text) {
        alert.setText(text);
        return this;
    }

    public Alerter setBackgroundColorRes(@ColorRes int colorResId) {
        alert.setAlertBackgroundColor(ContextCompat.getColor(activity, colorResId));
        return this;
    }

    public Alerter setIcon(@DrawableRes int iconId) {
        alert.setIcon(iconId);
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        alert.setDuration(milliseconds);
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        alert.enableSwipeToDismiss();
        return this;
    }

    /**
     * Adds the banner to the top of the window on the main thread, as the library does, whichever
     * thread calls it; returns it, or null when the window has no decor.
     */
    public Alert show() {
        ViewGroup decor = activity.getWindow() == null ? null : (ViewGroup) activity.getWindow().getDecorView();
        if (decor == null) {
            return null;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        activity.runOnUiThread(() -> {
            decor.addView(alert, params);
            alert.scheduleHide();
        });
        return alert;
    }

    public static void hide(@NonNull Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof Alert) {
                ((Alert) decor.getChildAt(i)).hide();
            }
        }
    }
}

// Stand-in for Tapadoo Alerter's banner view (com.tapadoo.alerter, not served): an icon beside a
// bold title and a text line; it removes itself after its duration, on a tap, or on a sideways
// swipe when that is enabled.
package com.tapadoo.alerter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alert extends LinearLayout {

    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private long duration = 3000L;
    private boolean swipeToDismiss = false;
    private float downX;
    private final Runnable hideRunnable = this::hide;

    public Alert(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(255, 152, 0));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad * 2, pad, pad);

        icon = new ImageView(context);
        icon.setVisibility(GONE);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setVisibility(GONE);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setVisibility(GONE);
        texts.addView(title);
        texts.addView(text);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        setOnClickListener(v -> hide());
    }

    void setTitle(CharSequence value) {
        title.setText(value);
        title.setVisibility(VISIBLE);
    }

    void setText(CharSequence value) {
        text.setText(value);
        text.setVisibility(VISIBLE);
    }

    void setAlertBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    void setIcon(int iconId) {
        icon.setImageResource(iconId);
        icon.setVisibility(VISIBLE);
    }

    void setDuration(long milliseconds) {
        duration = milliseconds;
    }

    void enableSwipeToDismiss() {
        swipeToDismiss = true;
    }

    void scheduleHide() {
        postDelayed(hideRunnable, duration);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getText() {
        return text;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeToDismiss) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    setTranslationX(event.getRawX() - downX);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(event.getRawX() - downX) > getWidth() / 3f) {
                        hide();
                        return true;
                    }
                    setTranslationX(0f);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /** Removes the banner from the window. */
    public void hide() {
        // Removes the banner at once, without the exit animation the library plays.
        removeCallbacks(hideRunnable);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}

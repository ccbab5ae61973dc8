/*
 * Deprecated FrameLayout base that redraws whenever its model is set and tracks an on-screen flag
 * flipped by the OnScreenNotifiable callbacks.
 */
package com.dalnolin.app.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

@Deprecated
public abstract class UpdatableView<T> extends FrameLayout implements OnScreenNotifiable, Updatable<T> {
    private       boolean onScreen = false;
    private       T       item;

    public UpdatableView(Context context) {
        super(context);
    }

    public UpdatableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // False tells the framework it may apply alpha without an offscreen layer.
        return false;
    }

    public boolean isOnScreen() {
        return onScreen;
    }

    public void setOnScreen(boolean onScreen) {
        this.onScreen = onScreen;
    }

    @Override
    public synchronized T getModel() {
        return item;
    }

    /**
     * Synchronized with getModel. Null routes to reset, which does nothing by default; anything
     * else routes to update, which runs while the lock is held.
     */
    @Override
    public synchronized void setModel(T item) {
        this.item = item;
        if (item == null) {
            reset();
        } else {
            update();
        }
    }

    public void reset() {}

    public abstract void update();

    public void setBackgroundResource(TextView textView, int res, int color) {
        Drawable background = ContextCompat.getDrawable(getContext(), res);
        if (background != null) {
            // SRC_ATOP tints the drawable's opaque pixels with the color; a missing drawable just
            // clears the background.
            background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        textView.setBackground(background);
        // Black text on a white badge, white text on every other color.
        if (color == Color.WHITE) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.WHITE);
        }

    }

    @Override
    public void notifyOnScreen() {
        onScreen = true;
    }

    @Override
    public void notifyOutOfScreen() {
        onScreen = false;
    }
}
